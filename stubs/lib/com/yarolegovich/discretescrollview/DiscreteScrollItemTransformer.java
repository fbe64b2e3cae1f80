// Stand-in for the item transformer interface of the discrete-scrollview library (not served by
// Maven Central): position is the item's distance from the centre, -1..1.
package com.yarolegovich.discretescrollview;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
