/*
 * A draggable floating icon that lives in a window and shows a tip bubble beside itself. Touches
 * move the window by changing the shared WindowManager.LayoutParams given through setParams. On
 * release the window snaps to the left or right screen edge, and that side is saved as the view's
 * tag. showMessage reads the saved side to choose which bubble to fill, and it also starts the
 * ripple and the warning icon. setAnimOneRound chains a spin, then a fade, then a delayed dimming
 * of the icon, and marks the view as creating until the fade ends.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.Utils;

public class FloatingIconView extends RelativeLayout implements View.OnTouchListener {
    public static final String ICON_STATUS_NORMAL = "normal";
    public static final String ICON_STATUS_WARNING = "warning";
    public static final int ICON_ALPHA_MAX = 255;
    public static final int ICON_ALPHA_NORMAL = 100;

    public static final String TAG = "FloatingIconView";
    /**
     * Shared by every getInstance call, so the Context passed on the first call is the one kept.
     */
    private static FloatingIconView _instance = null;
    private Context mContext;
    /**
     * Raw screen coordinates of the latest touch event, written at the top of onTouch before any
     * branch reads them.
     */
    private float mX, mY;
    private Matrix mMatrix = new Matrix();
    /**
     * Sweep in degrees for setAnimOneRound, so the round image turns exactly one full circle.
     */
    private float mRotate = 360;
    private ImageView mRound;
    private ImageView mRipple;
    private ImageView mIcon;
    private RelativeLayout mRoot;
    private RelativeLayout mLy, mLyReverse;
    private WindowManager.LayoutParams mLayoutParams = null;
    private View mTipView;
    /**
     * Timestamps from ACTION_DOWN and ACTION_UP whose difference onTouch compares with 180 ms.
     */
    private long mUpTime, mDownTime;
    /**
     * Touch position inside the view at ACTION_DOWN. Subtracting it from the raw position gives
     * the window's top-left corner.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    /**
     * Raw screen position at ACTION_DOWN, used for the 5dp drag threshold and the 8dp click
     * threshold.
     */
    private float mStartX;
    private float mStartY;
    private boolean mIsClick;
    private static final int FLOATING_ICON_LEFT = 0;
    private static final int FLOATING_ICON_RIGHT = 1;
    /**
     * mEnded is false while the one-round rotation runs. mIsCreating stays true from
     * setAnimOneRound until the fade in setAnimNormal ends.
     */
    private boolean mEnded = true, mIsCreating;
    private Handler mHandler = new Handler();

    /**
     * Private, so getInstance is the only way to build the view.
     */
    private FloatingIconView(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    public static FloatingIconView getInstance(Context context) {
        if (_instance == null) _instance = new FloatingIconView(context);
        return _instance;
    }

    /**
     * 初始化视图
     *
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        int layout_id = ResourceUtils.getLayoutID(mContext, "hao123_fragment_floating_icon");
        View view = inflater.inflate(layout_id, this);
        mRoot = (RelativeLayout) view.findViewById(ResourceUtils.getID(mContext, "fragment_floating_layout_root"));
        mLyReverse = (RelativeLayout) view.findViewById(ResourceUtils.getID(mContext, "fragment_floating_layout_msg_reverse"));
        mLy = (RelativeLayout) view.findViewById(ResourceUtils.getID(mContext, "fragment_floating_layout_msg_normal"));
        mRipple = (ImageView) view.findViewById(ResourceUtils.getID(mContext, "fragment_floating_layout_ripple"));
        mRound = (ImageView) view.findViewById(ResourceUtils.getID(mContext, "fragment_floating_layout_round"));
        mIcon = (ImageView) view.findViewById(ResourceUtils.getID(mContext, "fragment_floating_layout_icon"));
        // The plain tag holds the screen side as an Integer, and the keyed tag holds the icon
        // status string. Starting on the right matches the default in getIconPosition.
        setTag(FLOATING_ICON_RIGHT);
        setTag(ResourceUtils.getID(mContext, "fragment_floating_layout_icon"), ICON_STATUS_NORMAL);
        setOnTouchListener(this);
    }

    /**
     * 更新悬浮球图标的状态
     *
     * @param isNormal true 为普通状态, false 为提示状态
     */
    public void updateIconView(boolean isNormal) {
        // The normal branch leaves the image change to hideMessage, which swaps the drawable 10 ms
        // later.
        if (isNormal) {
            hideMessage();
            setTag(ResourceUtils.getID(mContext, "fragment_floating_layout_icon"), ICON_STATUS_NORMAL);
        } else {
            mIcon.setImageResource(ResourceUtils.getDrawableID(mContext, "hao123_floating_add_new_w"));
            setTag(ResourceUtils.getID(mContext, "fragment_floating_layout_icon"), ICON_STATUS_WARNING);
        }
    }

    /**
     * 设置悬浮球的动画效果
     */
    public void setAnimRipple() {
        // Hides the round image and plays the ripple from the animation resource. The ripple
        // becomes GONE when the animation ends.
        mRipple.setVisibility(VISIBLE);
        mRipple.clearAnimation();
        mRound.clearAnimation();
        mRound.setVisibility(INVISIBLE);
        Animation grow_hide = AnimationUtils.loadAnimation(mContext, ResourceUtils.getAnimID(mContext, "hao123_floating_ball"));
        grow_hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtil.d(TAG, "setAnimRipple start");
                mRipple.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                LogUtil.d(TAG, "setAnimRipple repeat");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtil.d(TAG, "setAnimRipple end");
                mRipple.setVisibility(GONE);
            }
        });

        LogUtil.d(TAG, "setAnimPoll");
        mRipple.startAnimation(grow_hide);

    }

    /**
     * 设置无动画时图标的展现状态
     */
    private void setAnimNormal() {
        // Fades mRound from opaque to transparent over 1000 ms. setFillAfter keeps it transparent
        // afterwards.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mRound != null) {
                    mRound.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) { // 当动画结束时,去掉创建的标识
                setCreating(false);
                if (mRound != null) {
                    mRound.setVisibility(INVISIBLE);
                }
            }
        });

        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        try {
            animationSet.addAnimation(animation);
            mRound.startAnimation(animationSet);
        } catch (ArithmeticException e) {
            //do nothing
        }

        // Three seconds after the fade starts, the icon is dimmed to alpha 100 of 255.
        // resetIconAlpha restores it to 255.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIcon.setAlpha(ICON_ALPHA_NORMAL);
            }
        }, 3000);
    }

    /**
     * 设置仅旋转一整圈的动画效果
     */
    public void setAnimOneRound() {
        // Sets the creating flag here, and the onAnimationEnd of the fade in setAnimNormal clears
        // it.
        setCreating(true);
        if (mRound != null) {
            mRound.clearAnimation();
            mRound.setVisibility(INVISIBLE);
        }
        if (mRipple != null) {
            mRipple.clearAnimation();
        }
        // When a rotation is already running (mEnded false), this call only clears the animations,
        // resets the flag and returns. The next call then starts a fresh spin.
        if (!mEnded) {
            mEnded = true;
            return;
        } else {
            // Spins 0 to 360 degrees about the image's centre in 300 ms. Its end triggers
            // setAnimNormal.
            RotateAnimation animation = new RotateAnimation(0, mRotate,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(300);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (mRipple != null) {
                        mRipple.setVisibility(GONE);
                    }
                    if (mRound != null) {
                        mRound.setVisibility(VISIBLE);
                    }
                    mEnded = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mEnded = true;
                    setAnimNormal();
                }
            });
            if (mRound != null) {
                mRound.startAnimation(animation);
            }
        }
    }

    /**
     * 清除悬浮窗的所有动画状态
     */
    public void clearAnim() {
        LogUtil.d(TAG, "clearAnim");
        if (mRound != null) {
            mRound.clearAnimation();
        }
        if (mRipple != null) {
            mRipple.clearAnimation();
        }
    }

    /**
     * 清除悬浮窗的某种动画状态
     */
    public void clearAnim(String type) {
        // Any type other than "round" or "ripple" leaves both animations untouched.
        if (mRound != null && "round".equals(type)) {
            mRound.clearAnimation();
        } else if (mRipple != null && "ripple".equals(type)) {
            mRipple.clearAnimation();
        }
    }

    /**
     * 设置悬浮球的位置
     */
    public void setParams(WindowManager.LayoutParams params) {
        // Must be called before the first drag or release, because updateViewPosition writes x and
        // y on this object.
        mLayoutParams = params;
    }

    /**
     * 位图的翻转
     */
    private Bitmap reverseBitmap(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        // Rotates about the origin. createBitmap then shifts the result back into a w-by-h bitmap,
        // which turns the image upside down and mirrors it. Each call resets the shared matrix.
        mMatrix.setRotate(180);

        return Bitmap.createBitmap(bmp, 0, 0, w, h, mMatrix, true);
    }

    /**
     * 判断气泡提示是否显示
     */
    private boolean isShowMsessage() {
        boolean isShow = false;
        // isShown is true only when the bubble and all its ancestors are visible, so a bubble
        // inside a hidden parent counts as not showing.
        if ((mLy != null && mLy.isShown()) || (mLyReverse != null && mLyReverse.isShown())) {
            isShow = true;
        }
        return isShow;
    }

    /**
     * 隐藏消息提示气泡
     */
    public void hideMessage() {
        if (mLy != null) mLy.setVisibility(View.GONE);
        if (mLyReverse != null) mLyReverse.setVisibility(View.GONE);
        // The 10 ms delay lets the bubbles disappear before the ripple is stopped and the icon
        // goes back to its normal drawable.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearAnim("ripple");
                mIcon.setImageResource(ResourceUtils.getDrawableID(mContext, "hao123_floating_add_new_n"));
            }
        }, 10);
    }

    /**
     * 显示消息提示气泡
     */
    public void showMessage(String msg, String type) {
        showMessage(msg, type, true);
    }

    /**
     * 显示消息提示气泡
     */
    public void showMessage(String msg, String type, boolean isShow) {
        // A left-side icon uses mLy and a right-side icon uses mLyReverse, and the other bubble is
        // hidden. A position value other than 0 or 1 shows nothing.
        switch (getIconPosition()) {
            case FLOATING_ICON_LEFT:
                mLy.setVisibility(View.VISIBLE);
                mLyReverse.setVisibility(View.GONE);
                mLy.setBackgroundResource(ResourceUtils.getDrawableID(mContext, "hao123_floating_pop_bg"));
                _setMsg(mLy, msg, type, isShow);
                break;
            case FLOATING_ICON_RIGHT:
                mLyReverse.setVisibility(View.VISIBLE);
                mLy.setVisibility(View.GONE);
                mLyReverse.setBackgroundResource(ResourceUtils.getDrawableID(mContext, "hao123_floating_pop_bg_reverse"));
                _setMsg(mLyReverse, msg, type, isShow);
                break;
        }
    }

    /**
     * 设置消息提示气泡内容
     */
    private void _setMsg(RelativeLayout ly, String msg, String type, boolean isShow) {
        // Every message restarts the ripple and switches the icon to the warning drawable and
        // status before the text is built.
        setAnimRipple();
        updateIconView(false);
        // A type that matches none of these branches keeps the previous mTipView, so the last tip
        // is shown again. If no tip was ever set, addViewInIconView does nothing.
        if ("floating_hot_word".equals(type)) {
            if (isShow) {
                mLyReverse.setVisibility(View.GONE);
                mLy.setVisibility(View.GONE);
            }
            setTipView(FloatingHelper.makeTextView(mContext, "☞  " + msg));
        } else if ("floating_app".equals(type)) {
            setTipView(FloatingHelper.makeTextView(mContext, "☞ 您有 " + msg + " 款应用可更新啦~"));
        } else if ("floating_url".equals(type)) {
            setTipView(FloatingHelper.makeTextView(mContext, "☞ 浏览：" + msg));
        } else if ("floating_weather".equals(type)) {
            // 天气类型不设置新的提示内容
        }
        // Replaces whatever the bubble held before with the current tip view.
        addViewInIconView(ly, mTipView);
    }

    public void setTipView(View view) {
        mTipView = view;
    }

    /**
     * 消息提示气泡中添加TipView
     */
    private void addViewInIconView(RelativeLayout vparent, View view) {
        if (vparent == null || view == null) return;
        // Removes old children first so the bubble never stacks two tips.
        vparent.removeAllViews();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        vparent.addView(view, params);
    }

    /**
     * 获取悬浮球显示的位置
     */
    public int getIconPosition() {
        Object tag = getTag();
        // An untagged view counts as the right side (1). Any non-Integer tag would fail the cast.
        if (tag == null) tag = 1;
        return (Integer) tag;
    }

    /**
     * 更新悬浮球的位置
     */
    private void updateViewPosition(int orientation) {
        switch (orientation) {
            case MotionEvent.ACTION_UP:
                int screen_width = Config.SCREEN_ORIENTATION_WIDTH();
                // A release at exactly 0 on either axis returns early, and no layout update is
                // posted.
                if (mX == 0 || mY == 0) return;
                // Snaps to the nearer edge by the raw x. For example, with a width of 1080, a
                // release at x=500 gives x=0 and the left tag, and a release at x=600 gives x=1080
                // and the right tag.
                if (mX <= screen_width / 2) {
                    mLayoutParams.x = 0;
                    setTag(FLOATING_ICON_LEFT);
                } else {
                    mLayoutParams.x = screen_width;
                    setTag(FLOATING_ICON_RIGHT);
                }
                // This is the window's top in screen coordinates. When it is above 25dp, the
                // window is pushed down to 25dp. Otherwise the y from the last move is kept.
                int abs_ry = (int) (mY - mTouchStartY);
                if (abs_ry < Utils.dip2px(25)) {
                    mLayoutParams.y = Utils.dip2px(25);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Small jitters under 5dp from the down point do not move the window. Once past
                // that, the window follows the finger while keeping the grabbed point under it.
                if (Math.abs(mX - mStartX) > Utils.dip2px(5) || Math.abs(mY - mStartY) > Utils.dip2px(5)) {
                    mLayoutParams.x = (int) (mX - mTouchStartX);
                    mLayoutParams.y = (int) (mY - mTouchStartY);
                }

                break;
            default:
                break;
        }
        // The window update is posted to the handler. A failure, such as the view no longer being
        // attached, is only logged.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    FloatWindowManager.getWindowManager(mContext).updateViewLayout(FloatingIconView.this, mLayoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d(TAG, "plz try again...! View not attached to window manager");
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isDispatch = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 气泡显示时拦截移动事件
                if (isShowMsessage())
                    isDispatch = true;
                else
                    isDispatch = super.dispatchTouchEvent(ev);
                break;
            default:
                isDispatch = super.dispatchTouchEvent(ev);
                break;
        }
        return isDispatch;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        mX = event.getRawX();
        mY = event.getRawY();
        boolean isEvent = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                mStartX = mX;
                mStartY = mY;
                mIsClick = false;
                mDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(MotionEvent.ACTION_MOVE);
                break;
            case MotionEvent.ACTION_UP:
                // With a bubble showing, the window stays put and the release counts as a click.
                if (!isShowMsessage()) {
                    updateViewPosition(MotionEvent.ACTION_UP);
                    mTouchStartX = mTouchStartY = 0;
                } else {
                    mIsClick = true;
                }
                // A release within 8dp of the down point on both axes counts as a click even after
                // a long press.
                if (Math.abs(mX - mStartX) < Utils.dip2px(8) && Math.abs(mY - mStartY) < (Utils.dip2px(8))) {
                    mIsClick = true;
                }
                mUpTime = System.currentTimeMillis();
                break;
        }
        // On DOWN and MOVE, mUpTime still holds the previous release, so the difference is
        // negative and the event goes to super.onTouchEvent. For example, a down at 1000 and an up
        // at 1150 gives 150, also passed on. Otherwise an up is passed on only if it was a click,
        // and is consumed if it was not.
        long clickTime = mUpTime - mDownTime;
        // 点击延迟为180毫秒
        return (clickTime < 180 ? true : mIsClick) ? super.onTouchEvent(event) : isEvent;
    }


    public boolean isCreating() {
        return mIsCreating;
    }

    public void setCreating(boolean isCreating) {
        this.mIsCreating = isCreating;
    }

    /**
     * Undoes the alpha of 100 set three seconds into setAnimNormal.
     */
    public void resetIconAlpha() {
        if (mIcon != null) {
            mIcon.setAlpha(ICON_ALPHA_MAX);
        }
    }

}
