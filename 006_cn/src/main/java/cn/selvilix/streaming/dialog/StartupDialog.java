/*
 * Builds a one-button dialog from resources looked up by name at runtime. The Builder collects an
 * optional message, button text and click listener. create() inflates the layout, fills only the
 * parts that were set, and wires the button to dismiss the dialog before calling the listener. The
 * style, layout and view ids are found through ResourceUtils by string name, so they must exist
 * under those exact names in the app's resources.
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

public class StartupDialog extends Dialog {
    public StartupDialog(Context context, int theme) {
        super(context, theme);
    }

    public StartupDialog(Context context) {
        super(context);
    }

    /**
     * Every field stays null until its setter runs. create() reads the fields when it is called,
     * so all setters must come before create().
     */
    public static class Builder {
        private Context context;

        private String message;

        private String btnText;

        private DialogInterface.OnClickListener onClickBtnListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setButton(String buttonText,
                                 DialogInterface.OnClickListener listener) {
            this.btnText = buttonText;
            this.onClickBtnListener = listener;
            return this;
        }

        /**
         * The layout is inflated with no parent, so addContentView supplies the size. Both
         * dimensions are WRAP_CONTENT, which sizes the dialog to its content instead of filling
         * the window.
         */
        public StartupDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final StartupDialog dialog = new StartupDialog(context, ResourceUtils.getStyleId(context, "DianyunDialog"));

            View layout = inflater.inflate(ResourceUtils.getLayoutId(context, "dianyun_dialog_startup"), null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // When no message was set, or the view id is not in the layout, the layout's own text
            // stays and nothing fails.
            if (message != null) {
                TextView tvMessage = ((TextView) layout.findViewById(ResourceUtils.getId(context, "dianyun_tv_tips")));
                if (tvMessage != null) {
                    tvMessage.setText(message);
                }
            }

            // Without setButton, no click handler is installed, so tapping the button neither
            // dismisses the dialog nor calls back.
            if (btnText != null) {
                Button btnOK = (Button) layout.findViewById(ResourceUtils.getId(context, "dianyun_btn_ok"));
                if (btnOK != null) {
                    btnOK.setText(btnText);
                    btnOK.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is dismissed first, then the listener gets this dialog
                            // with which set to 0.
                            dialog.dismiss();
                            if (onClickBtnListener != null) {
                                onClickBtnListener.onClick(dialog, 0);
                            }
                        }
                    });
                }
            }

            return dialog;
        }
    }
}
