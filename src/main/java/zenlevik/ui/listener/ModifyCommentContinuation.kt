package zenlevik.ui.listener
