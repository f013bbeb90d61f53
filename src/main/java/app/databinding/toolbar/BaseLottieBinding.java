/*
 * Abstract base for the lottie layout binding, which passes the component, root view and int
 * straight to ViewDataBinding.
 */
package app.databinding.toolbar;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseLottieBinding extends ViewDataBinding {

    public BaseLottieBinding(Object dataBindingComponent, View root, int dirtyFlag, LottieAnimationView lottieAnimationView) {
        super(dataBindingComponent, root, dirtyFlag);
    }
}
