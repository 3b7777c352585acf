/*
 * Looks up the fifteen child views of the scoring component layout from its LinearLayout root and
 * keeps them as fields. inflate creates the layout and hands the root to bind. bind casts the root
 * to LinearLayout, and the constructor fills each field through find, which fails at once when an
 * id is absent.
 */
package com.baidu.tieba.pb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.tbadk.widget.StarRatingBar;
import com.baidu.tbadk.widget.image.TbImage;
import com.baidu.tieba.R;

/**
 * Binds scoring_component_layout (the thread page's score card) to its views.
 */
public final class ScoringComponentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView avgScore;
    @NonNull
    public final LinearLayout componentContainer;
    @NonNull
    public final TbImage headIcon;
    @NonNull
    public final TextView myScore;
    @NonNull
    public final TextView noScoreText;
    @NonNull
    public final StarRatingBar rankStar;
    @NonNull
    public final LinearLayout score;
    @NonNull
    public final LinearLayout share;
    @NonNull
    public final TbImage shareIcon;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView totalUserNum;

    private ScoringComponentLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Lookups run in field order and the first missing id throws, so the later fields are
        // never reached.
        avgScore = find(rootView, R.id.avg_score);
        componentContainer = find(rootView, R.id.component_container);
        headIcon = find(rootView, R.id.head_icon);
        myScore = find(rootView, R.id.my_score);
        noScoreText = find(rootView, R.id.no_score_text);
        rankStar = find(rootView, R.id.rank_star);
        score = find(rootView, R.id.score);
        share = find(rootView, R.id.share);
        shareIcon = find(rootView, R.id.share_icon);
        shareText = find(rootView, R.id.share_text);
        subTitle = find(rootView, R.id.sub_title);
        tagLayout = find(rootView, R.id.tag_layout);
        tagText = find(rootView, R.id.tag_text);
        title = find(rootView, R.id.title);
        totalUserNum = find(rootView, R.id.total_user_num);
    }

    private static <T extends View> T find(View root, int id) {
        // T is inferred from the field being assigned, so a view of another class under that id
        // fails with a ClassCastException at the assignment, not here.
        T view = root.findViewById(id);
        if (view == null) {
            // Unlike a bare null, the message names the resource of the missing id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScoringComponentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false lets the parent's layout params be built for
        // the root, which is attached afterwards only on request. Passing attachToParent true with
        // a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.scoring_component_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoringComponentLayoutBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new ScoringComponentLayoutBinding((LinearLayout) rootView);
    }
}
