/*
 * FragmentAnimator that by default uses four transition animations from the Fragmentation
 * library's resources. It keeps the Parcelable plumbing so an instance can be written to a Parcel
 * and rebuilt as this subclass.
 */
package com.obtavio.latte_core.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.fragmentation.R;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 自定义我的转场动画xml对象
 */
public class FragmentTransitionAnimator extends FragmentAnimator {
    //默认动画
    public FragmentTransitionAnimator() {
        super();
        // enter and exit play when a fragment is started, popEnter and popExit when one is popped.
        enter = R.anim.h_fragment_enter;
        exit = R.anim.h_fragment_exit;
        popEnter = R.anim.h_fragment_pop_enter;
        popExit = R.anim.h_fragment_pop_exit;
    }


    /**
     * Used by CREATOR; all state comes from super(in), so the default constructor's values are not
     * applied here.
     */
    public FragmentTransitionAnimator(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets unparceling produce a FragmentTransitionAnimator rather than a plain FragmentAnimator.
     */
    public static final Parcelable.Creator<FragmentTransitionAnimator> CREATOR = new Parcelable.Creator<FragmentTransitionAnimator>() {
        @Override
        public FragmentTransitionAnimator createFromParcel(Parcel source) {
            return new FragmentTransitionAnimator(source);
        }

        @Override
        public FragmentTransitionAnimator[] newArray(int size) {
            return new FragmentTransitionAnimator[size];
        }
    };
}
