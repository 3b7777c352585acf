/*
 * Binds the views of the home side-bar layout into one object. inflate loads the layout and hands
 * its top view to bind, which looks up four child views by ID and passes them, with the top view,
 * to the constructor; getRoot returns that top view. Every public entry first consults the static
 * $ic hook, and a non-null InterceptResult from it (or flag bit 1 in the constructor) replaces the
 * normal body. Fields are public and not final, so callers can reassign them after binding.
 */
package com.baidu.tieba.recommendfrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.tieba.sidebar.PersonInfoView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.tieba.R;

public final class ActivityHomeSideBarBinding implements ViewBinding {
    // Titan hot-patch hook; when set, calls may be redirected to a patch
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public LinearLayout container;
    @NonNull
    public View contentView;
    @NonNull
    public FrameLayout frameContainer;
    @NonNull
    public PersonInfoView personInfo;
    @NonNull
    public LinearLayout root;

    /**
     * Argument order matters: the first LinearLayout becomes root, which getRoot returns, and the
     * second becomes container; bind passes the inflated top view first and the view found under
     * root_view second.
     */
    public ActivityHomeSideBarBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull PersonInfoView personInfoView, @NonNull View view, @NonNull FrameLayout frameLayout) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[5];
            initContext.initArgs = initArgs;
            initArgs[0] = linearLayout;
            initArgs[1] = linearLayout2;
            initArgs[2] = personInfoView;
            initArgs[3] = view;
            initArgs[4] = frameLayout;
            // The hook receives all five arguments before any field is set; if it sets bit 1 of
            // flag, it runs the body with this as the target and the assignments below are
            // skipped, leaving every field null.
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.root = linearLayout;
        this.container = linearLayout2;
        this.personInfo = personInfoView;
        this.contentView = view;
        this.frameContainer = frameLayout;
    }

    @NonNull
    public static ActivityHomeSideBarBinding bind(@NonNull View rootView) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, rootView);
            if (invokeL != null) {
                return (ActivityHomeSideBarBinding) invokeL.objValue;
            }
        }
        // i always holds the ID of the lookup about to run, so when a lookup returns null the
        // exception names the first missing view; for example, if person_info is absent, the
        // message carries its resource name and the later lookups never run.
        int i = R.id.root_view;
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.root_view);
        if (linearLayout != null) {
            i = R.id.person_info;
            PersonInfoView personInfoView = (PersonInfoView) rootView.findViewById(R.id.person_info);
            if (personInfoView != null) {
                i = R.id.side_bar_content;
                View findViewById = rootView.findViewById(R.id.side_bar_content);
                if (findViewById != null) {
                    i = R.id.side_bar_frame;
                    FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.side_bar_frame);
                    if (frameLayout != null) {
                        // The cast assumes the layout's top view is a LinearLayout; any other type
                        // throws ClassCastException rather than the NullPointerException below.
                        return new ActivityHomeSideBarBinding((LinearLayout) rootView, linearLayout, personInfoView, findViewById, frameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityHomeSideBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65538, null, layoutInflater);
            if (invokeL != null) {
                return (ActivityHomeSideBarBinding) invokeL.objValue;
            }
        }
        // Same as inflating with no parent and no attach, so the top view receives no layout
        // params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHomeSideBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65539, null, layoutInflater, viewGroup, attachToParent);
            if (invokeLLZ != null) {
                return (ActivityHomeSideBarBinding) invokeLLZ.objValue;
            }
        }
        // Passing false lets the parent supply only layout params, so the returned view is always
        // the layout's own top view and never the parent; attaching is then done explicitly with
        // addView.
        View inflate = layoutInflater.inflate(R.layout.activity_home_side_bar, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (LinearLayout) invokeV.objValue;
            }
        }
        // This is the view handed to bind, the top of the inflated layout, not the root_view child
        // held in container.
        return this.root;
    }
}
