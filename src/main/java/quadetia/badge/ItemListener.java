/*
 * Click callback that reports an item's position, the item itself and its view.
 */
package quadetia.badge;

import android.view.View;

public interface ItemListener {
    interface OnItemAction {
        void onItemClick(int position, ItemListener item, View view);
    }
}
