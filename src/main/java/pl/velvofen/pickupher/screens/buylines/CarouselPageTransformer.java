/*
 * Page transformer for a ViewPager2 carousel that shifts each page against its scroll position by
 * twice the side padding plus the page margin, using X or Y to match the pager's orientation and
 * flipping the sign for right-to-left layouts.
 */
package pl.velvofen.pickupher.screens.buylines;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import pl.velvofen.pickupher.utils.AppUtils;

public class CarouselPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageMargin = AppUtils.dpToPx(6, page.getContext());
        int padding = AppUtils.dpToPx(30, page.getContext());

        // The page's parent is the pager's inner RecyclerView, so the ViewPager2 itself is two
        // levels up.
        ViewPager2 viewPager = (ViewPager2)page.getParent().getParent();

        // Example: if dpToPx gives 60 for the padding and 12 for the margin, a page at position 1
        // moves by -(2*60+12)*1 = -132 px, and one at -1 by +132 px.
        int offset = (int) (-(2 * padding + pageMargin) * position);

        if(viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL){
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.setTranslationX(-offset);
            } else {
                page.setTranslationX(offset);
            }
        }else{
            page.setTranslationY(offset);
        }
    }
}
