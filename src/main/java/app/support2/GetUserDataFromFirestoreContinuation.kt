package app.support2
