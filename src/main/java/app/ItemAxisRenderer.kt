/*
 * Draws axis labels and grid lines at the positions of a list of axis items. updateItems stores
 * the items and fills points with x,y pairs, one pair per item, with the item's position in each
 * even slot. It then converts the pairs to pixels with the transformer. drawLabels walks the even
 * slots and maps slot i back to item i / 2. drawContents recomputes the pairs before drawing one
 * grid line per pair.
 */
package app

import android.graphics.Canvas

/**
 * Axis renderer that places its labels and grid lines at the positions of a list of items.
 */
class ItemAxisRenderer(biDirectionalIterator: ChartViewPort, bind: ChartAxis, iterLength: ChartTransformer) : AxisRenderer(biDirectionalIterator, bind, iterLength) {

    override fun drawLabels(canvas: Canvas, number: Float, acceptList: ChartPoint) {
        val mf = labelAxis

        // Labels at the edges are shifted so that they stay inside the chart.
        if (::points.isInitialized) {
            var i = 0
            while (i < points.size) {
                var pixel = points[i]
                if (viewPort.isInBoundsX(pixel)) {

                    pixel = points[i]
                    val point = items[i / 2]
                    if (mf.keepEdgeLabelsInside) {
                        // An item at position 0 has its label shifted right by half its width. Any
                        // other label that would pass the chart width is shifted left by half its
                        // width.
                        if (point.positionDelegate.getValue(point, AxisItem.delegatedProperties[0]).toInt() == 0) {
                            pixel += (ChartUtils.calcTextWidth(labelPaint, point.label) / 2.0).toFloat()
                        } else {
                            val textwidth = ChartUtils.calcTextWidth(labelPaint, point.label)
                            if (pixel + textwidth > viewPort.chartWidth)
                                pixel -= (textwidth / 2.0).toFloat()
                        }
                    }

                    drawLabel(canvas, point.label, pixel, number, acceptList, mf.labelRotationAngle)
                }
                // Steps over the odd slot that pairs with each x value.
                i += 2
            }
        }
    }

    private var items: List<AxisItem> = arrayListOf()
    private lateinit var points: FloatArray

    fun updateItems(list: List<AxisItem>) {
        items = list
        // Two floats per item, for example 3 items give 6 floats, with x values in slots 0, 2 and
        // 4 and the odd slots left at 0.
        val size = list.size shl 1

        points = FloatArray(size)
        for (i in 0 until size step 2) {
            val point = items[i / 2]
            points[i] =  point.positionDelegate.getValue(point, AxisItem.delegatedProperties[0]).toFloat()
        }
        transformer.valuesToPixels(points)
    }

    /**
     * Draws a grid line at the position of every item.
     */
    override fun drawContents(canvas: Canvas) {
        // Grid lines are drawn only when both drawGridLines and enabled are set on the label axis.
        if (labelAxis.drawGridLines) {
            if (!labelAxis.enabled)
                return
        } else {
            return
        }

        // The clip below is undone by restoring this saved count at the end.
        val saveState = canvas.save()

        //Eger veri miktarini degistirmedi isek yeniden array olusturmaya gerek yok
        if (gridLinesBuffer.size != axis.entryCount shl 1)
            gridLinesBuffer = FloatArray(labelAxis.entryCount shl 1)

        canvas.clipRect(gridClippingRect())

        for (i in points.indices	) {
            val point = items[i / 2]
            points[i] = point.positionDelegate.getValue(point, AxisItem.delegatedProperties[0]).toFloat()
        }
        transformer.valuesToPixels(points)
        setupGridPaint()
        val chartPath = gridLinePath
        chartPath.reset()

        // draw the grid lines
        for (i in 0 until points.size step 2)
            // Each pair gives the x and y passed to drawGridLine for one line.
            drawGridLine(canvas, points[i], points[i + 1], chartPath)


        canvas.restoreToCount(saveState)
    }
}
