/*
 * Computes an activity's current window bounds, choosing a strategy by API level: a separate
 * helper from 30, the hidden window configuration bounds on 29, its app bounds on 28, the display
 * rect size on 24 to 27, and the real display size below that. The reflective strategies fall back
 * step by step when a lookup fails. Outside multi-window mode, getAppBounds and getLegacyBounds
 * then widen their rectangle over the navigation bar, and getAppBounds also over the display
 * cutout, when an edge stops exactly at that area.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.Display
import android.view.DisplayCutout
import java.lang.reflect.InvocationTargetException

object WindowBoundsCalculatorCompat : WindowBoundsCalculator {

    private val tag: String = "WindowMetricsCalculatorCompat"

    fun computeCurrentWindowBounds(activity: Activity): WindowBounds {
        // Branches are tested from the highest level down and the first match wins; for example,
        // SDK 29 uses getWindowConfigurationBounds.
        val bounds = when {
            Build.VERSION.SDK_INT >= 30 -> {
                WindowBoundsApi30.currentBounds(activity)
            }
            Build.VERSION.SDK_INT >= 29 -> {
                getWindowConfigurationBounds(activity)
            }
            Build.VERSION.SDK_INT >= 28 -> {
                getAppBounds(activity)
            }
            Build.VERSION.SDK_INT >= 24 -> {
                getLegacyBounds(activity)
            }
            else -> {
                getRealBounds(activity)
            }
        }
        return WindowBounds(bounds)
    }

    fun getWindowConfigurationBounds(activity: Activity): Rect {
        val resource = activity.resources
        val config = resource.configuration
        return try {
            // windowConfiguration is not public, so the field must be made accessible before it
            // can be read.
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field.get(config)
            val getBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")

            val bounds = getBounds.invoke(windowConfiguration) as Rect
            // Returns a copy, so callers can change the rectangle without touching the one held by
            // the configuration.
            Rect(bounds)
        } catch (e: NoSuchFieldException) {
            getAppBounds(activity)
        } catch (e: NoSuchMethodException) {
            getAppBounds(activity)
        } catch (e: IllegalAccessException) {
            getAppBounds(activity)
        } catch (e: InvocationTargetException) {
            getAppBounds(activity)
        }
    }

    fun getAppBounds(activity: Activity): Rect {
        val bounds = Rect()
        val resource = activity.resources
        val config = resource.configuration
        try {
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field.get(config)
            // In multi-window mode the full window bounds are used as they are; otherwise the app
            // bounds are taken and widened by the steps below.
            if (MultiWindowCheck.isInMultiWindowMode(activity)) {
                val getBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                bounds.set(getBounds.invoke(windowConfiguration) as Rect)
            } else {
                val getBounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                bounds.set(getBounds.invoke(windowConfiguration) as Rect)
            }
        } catch (e: NoSuchFieldException) {
            fillDisplaySize(activity, bounds)
        } catch (e: NoSuchMethodException) {
            fillDisplaySize(activity, bounds)
        } catch (e: IllegalAccessException) {
            fillDisplaySize(activity, bounds)
        } catch (e: InvocationTargetException) {
            fillDisplaySize(activity, bounds)
        }

        val display = activity.windowManager.defaultDisplay

        val point = Point()
        // point receives the display's real size, the full-screen reference against which every
        // edge below is compared.
        DisplaySizes.readRealSize(display, point)
        // Extend the bounds over the navigation bar when they stop right at it.
        if (!MultiWindowCheck.isInMultiWindowMode(activity)) {
            val navigationBarHeight = getNavigationBarHeight(activity)
            // Only the first matching case applies. For example, with bottom 2160, a bar height of
            // 120 and real height 2280, bottom becomes 2280. A left edge equal to the bar height
            // is treated as a bar on the left, so left moves to 0.
            if (bounds.bottom + navigationBarHeight == point.y) {
                bounds.bottom += navigationBarHeight
            } else if (bounds.right + navigationBarHeight == point.x) {
                bounds.right += navigationBarHeight
            } else if (bounds.left == navigationBarHeight) {
                bounds.left = 0
            }
        }

        // Extend the bounds over the display cutout when they stop right at its insets.
        if (bounds.width() < point.x || bounds.height() < point.y) {
            if (!MultiWindowCheck.isInMultiWindowMode(activity)) {
                val displayCutout = getDisplayCutout(display)
                if (displayCutout != null) {
                    if (bounds.left == CutoutInsets.safeInsetLeft(displayCutout)) {
                        bounds.left = 0
                    }
                    if (point.x - bounds.right == CutoutInsets.safeInsetRight(displayCutout)) {
                        bounds.right += CutoutInsets.safeInsetRight(displayCutout)
                    }
                    if (bounds.top == CutoutInsets.safeInsetTop(displayCutout)) {
                        bounds.top = 0
                    }
                    if (point.y - bounds.bottom == CutoutInsets.safeInsetBottom(displayCutout)) {
                        bounds.bottom += CutoutInsets.safeInsetBottom(displayCutout)
                    }
                }
            }
        }

        return bounds
    }

    private fun fillDisplaySize(activity: Activity, bounds: Rect) {
        val display = activity.windowManager.defaultDisplay
        // getRectSize fills the rect with the display size, anchored at 0,0.
        display.getRectSize(bounds)
    }

    fun getLegacyBounds(activity: Activity): Rect {
        val bounds = Rect()
        val display = activity.windowManager.defaultDisplay
        display.getRectSize(bounds)

        // Unlike getAppBounds, only the bottom or right edge is widened over the navigation bar,
        // and the cutout is never considered.
        if (!MultiWindowCheck.isInMultiWindowMode(activity)) {
            val realSize = getRealSize(display)
            val navigationBarHeight = getNavigationBarHeight(activity)
            if (bounds.bottom + navigationBarHeight == realSize.y) {
                bounds.bottom += navigationBarHeight
            } else if (bounds.right + navigationBarHeight == realSize.x) {
                bounds.right += navigationBarHeight
            }
        }
        return bounds
    }

    fun getRealBounds(activity: Activity): Rect {
        val display = activity.windowManager.defaultDisplay
        val realSize = getRealSize(display)

        val bounds = Rect()

        // A zero real dimension is treated as unavailable and falls back to the display rect size;
        // otherwise the bounds span from 0,0 to the real size.
        if (realSize.x != 0 && realSize.y != 0) {
            bounds.right = realSize.x
            bounds.bottom = realSize.y
        } else {
            display.getRectSize(bounds)
        }
        return bounds
    }

    fun getRealSize(display: Display): Point {
        val realSize = Point()
        DisplaySizes.readRealSize(display, realSize)
        return realSize
    }

    private fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // getIdentifier returns 0 when the platform has no such dimension, which yields a height
        // of 0 and disables the navigation bar adjustments.
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) {
            resources.getDimensionPixelSize(id)
        } else 0
    }

    private fun getDisplayCutout(display: Display): DisplayCutout? {
        return try {
            // Builds a hidden DisplayInfo, has Display.getDisplayInfo fill it, and then reads its
            // displayCutout field.
            val displayInfoClazz = Class.forName("android.view.DisplayInfo")
            val displayInfoConstructor = displayInfoClazz.getConstructor()
            displayInfoConstructor.isAccessible = true

            val displayInfo = displayInfoConstructor.newInstance()
            val getDisplayInfo = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
            getDisplayInfo.isAccessible = true
            getDisplayInfo.invoke(display, displayInfo)

            val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
            displayCutoutField.isAccessible = true
            val displayCutout = displayCutoutField.get(displayInfo)

            // A field value that is not a DisplayCutout, including null, yields null.
            if (displayCutout is DisplayCutout) {
                displayCutout
            } else null

        } catch (e: ClassNotFoundException) {
            null
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: NoSuchFieldException) {
            null
        } catch (e: IllegalAccessException) {
            null
        } catch (e: InvocationTargetException) {
            null
        } catch (e: InstantiationException) {
            null
        }
    }
}
