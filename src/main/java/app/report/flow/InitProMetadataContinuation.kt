package app.report.flow
