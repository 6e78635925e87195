/*
 * Stand-in for mcxtzhang's ZLayoutManager (com.mcxtzhang.layoutmanager.swipecard.CardConfig),
 * written from the app's callers: how the card stack looks.
 */
package com.mcxtzhang.layoutmanager.swipecard;

import android.content.Context;
import android.util.TypedValue;

public final class CardConfig {

    /** Cards drawn at once; the top one plus those peeking out below it. */
    public static int MAX_SHOW_COUNT = 4;
    /** Each lower card is this much smaller than the one above it. */
    public static float SCALE_GAP = 0.05f;
    /** And shifted down by this many pixels (set from dp by initConfig). */
    public static int TRANS_Y_GAP = 15;

    private CardConfig() {
    }

    public static void initConfig(Context context) {
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
    }
}
