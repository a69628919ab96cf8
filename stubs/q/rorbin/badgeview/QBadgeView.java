package q.rorbin.badgeview;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for QBadgeView of the BadgeView library (served on no reachable registry): a view that
 * BadgeBurstAnimator redraws and resets once its burst ends.
 */
public class QBadgeView extends View {
    public QBadgeView(Context context) {
        super(context);
    }

    /** Puts the badge back in its resting state after a drag or burst, and redraws it. */
    public void reset() {
        setTranslationX(0);
        setTranslationY(0);
        invalidate();
    }
}
