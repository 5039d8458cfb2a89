/*
 * An immutable set of ring and stroke colours, their widths, a fill colour and a background
 * drawable id, copied field by field from a Builder. A Builder reads its defaults from the theme
 * and resources of a Context when it is created, so one is needed before any style can exist. The
 * fields are package-private so code in the same package reads them directly.
 */
package app;

import android.content.Context;

public final class RingStyle
{

    final int ringColor;

    final int strokeColor;

    final int fillColor;

    final int ringWidth;

    final int strokeWidth;

    final int backgroundRes;

    private RingStyle(Builder builder)
    {
        ringColor = builder.ringColor;
        strokeColor = builder.strokeColor;
        fillColor = builder.fillColor;
        ringWidth = builder.ringWidth;
        strokeWidth = builder.strokeWidth;
        backgroundRes = builder.backgroundRes;
    }

    RingStyle(Builder builder, byte marker)
    {
        this(builder);
    }

    public static final class Builder
    {

        int backgroundRes;

        int fillColor;

        int ringColor;

        int ringWidth;

        int strokeColor;

        int strokeWidth;

        // Resource ids: three colors, two dimensions and a drawable.
        public Builder(Context context)
        {
            ringColor = ThemeColors.getColor(context, 2131099695);
            strokeColor = ThemeColors.getColor(context, 2131099697);
            fillColor = ThemeColors.getColor(context, 2131099696);
            // getDimensionPixelSize resolves the widths to whole pixels. The background stays a
            // raw resource id and is not loaded here.
            ringWidth = context.getResources().getDimensionPixelSize(2131165280);
            strokeWidth = context.getResources().getDimensionPixelSize(2131165281);
            backgroundRes = 2131231015;
        }
    }

}
