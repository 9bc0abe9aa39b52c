/*
 * Interpolates each edge of a Rect linearly for animations, either allocating a new Rect or
 * overwriting one shared instance.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect> {
    public Rect reusableRect;
    public RectEvaluator(){}
    public RectEvaluator(Rect reusableRect){
        this.reusableRect=reusableRect;
    }

    @Override
    public Rect evaluate(float f, Rect start, Rect end) {
        // Each edge is start plus (end - start) * f truncated toward zero; left 10 to 30 at f 0.25
        // gives 10 + 5 = 15.
        int left=start.left+(int)((end.left-start.left)*f);
        int top=start.top+(int)((end.top-start.top)*f);
        int right=start.right+(int)((end.right-start.right)*f);
        int bottom=start.bottom+(int)((end.bottom-start.bottom)*f);
        if(reusableRect==null){
            return new Rect(left,top,right,bottom);
        }
        reusableRect.set(left,top,right,bottom);
        return reusableRect;
    }
}
