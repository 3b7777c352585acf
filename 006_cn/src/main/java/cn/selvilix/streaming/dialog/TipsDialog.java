/*
 * Builds a dialog that can show a remote logo, a name, a message and up to two buttons. Each part
 * is filled only if its setter was called and its view exists in the layout. The style, layout and
 * view ids are looked up by string name through ResourceUtils. The logo image is fetched through
 * the shared ImageLoader held by VolleySingleton. Each button dismisses the dialog before calling
 * its own listener, and the two buttons pass different which values.
 */
package cn.selvilix.streaming.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.selvilix.streaming.util.ResourceUtils;
import cn.selvilix.streaming.volley.VolleySingleton;
import cn.selvilix.streaming.widget.RoundCornerImageView;

public class TipsDialog extends Dialog {
    public TipsDialog(Context context, int theme) {
        super(context, theme);
    }

    public TipsDialog(Context context) {
        super(context);
    }

    /**
     * Holds what create() will render, with null meaning "leave that part of the layout as it is".
     * Each setter returns the builder so calls can be chained, and setters only take effect if
     * called before create().
     */
    public static class Builder {
        private Context context;

        private String logoUrl;

        private String name;

        private String message;

        private String leftBtnText;

        private String rightBtnText;

        private DialogInterface.OnClickListener onClickLeftBtnListener;

        private DialogInterface.OnClickListener onClickRightBtnListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLogo(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLeftButton(String buttonText,
                                     DialogInterface.OnClickListener listener) {
            this.leftBtnText = buttonText;
            this.onClickLeftBtnListener = listener;
            return this;
        }

        public Builder setRightButton(String buttonText,
                                      DialogInterface.OnClickListener listener) {
            this.rightBtnText = buttonText;
            this.onClickRightBtnListener = listener;
            return this;
        }

        /**
         * The layout is inflated with no parent and added with WRAP_CONTENT in both dimensions, so
         * the dialog takes the size of its content.
         */
        public TipsDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final TipsDialog dialog = new TipsDialog(context, ResourceUtils.getStyleId(context, "DianyunDialog"));

            View layout = inflater.inflate(ResourceUtils.getLayoutId(context, "dianyun_dialog_tips"), null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // The logo view gets the URL together with the app-wide Volley ImageLoader, so the
            // image is loaded by that loader rather than read from local resources.
            if (logoUrl != null) {
                RoundCornerImageView ivLogo = ((RoundCornerImageView) layout.findViewById(ResourceUtils.getId(context, "dianyun_logo")));
                if (ivLogo != null) {
                    ivLogo.setImageUrl(logoUrl, VolleySingleton.getInstance(context).getImageLoader());
                }
            }

            if (name != null) {
                TextView tvName = ((TextView) layout.findViewById(ResourceUtils.getId(context, "dianyun_tv_name")));
                if (tvName != null) {
                    tvName.setText(name);
                }
            }

            if (message != null) {
                TextView tvMessage = ((TextView) layout.findViewById(ResourceUtils.getId(context, "dianyun_tv_message")));
                if (tvMessage != null) {
                    tvMessage.setText(message);
                }
            }

            // The left button reports which = 0 and the right button reports which = 1. This lets
            // one shared listener tell the two buttons apart.
            if (leftBtnText != null) {
                Button btnLeft = (Button) layout.findViewById(ResourceUtils.getId(context, "dianyun_btn_left"));
                if (btnLeft != null) {
                    btnLeft.setText(leftBtnText);
                    btnLeft.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismissal comes before the callback. A listener that shows a new
                            // dialog therefore does so after this one has been dismissed.
                            dialog.dismiss();
                            if (onClickLeftBtnListener != null) {
                                onClickLeftBtnListener.onClick(dialog, 0);
                            }
                        }
                    });
                }
            }

            // A button whose text was never set keeps its layout text and gets no click handler,
            // so tapping it does nothing.
            if (rightBtnText != null) {
                Button btnRight = (Button) layout.findViewById(ResourceUtils.getId(context, "dianyun_btn_right"));
                if (btnRight != null) {
                    btnRight.setText(rightBtnText);
                    btnRight.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            if (onClickRightBtnListener != null) {
                                // Passing 1 here, against 0 for the left button, is the only way a
                                // shared listener can tell which button was pressed.
                                onClickRightBtnListener.onClick(dialog, 1);
                            }
                        }
                    });
                }
            }

            return dialog;
        }
    }
}
