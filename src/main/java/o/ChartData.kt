package o

/** The getChartData answer under the name the loaders use: app.ChartData. */
typealias ChartData = app.ChartData
