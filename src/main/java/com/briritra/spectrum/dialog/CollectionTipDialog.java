/*
 * Asks the user to confirm a collection step. Cancel just closes the dialog, while OK runs the
 * registered IOnCollectionListener callback and then closes it. Touches outside the window do not
 * close it.
 */
package com.briritra.spectrum.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briritra.spectrum.R;

public class CollectionTipDialog extends Dialog {
    private Context mContext;
    private TextView cancelBtn;
    private TextView okBtn;
    private IOnCollectionListener mIOnCollectionListener;

    public void setOnCollectionListener(IOnCollectionListener onCollectionListener) {
        this.mIOnCollectionListener = onCollectionListener;
    }

    public CollectionTipDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.dialog_collection_tip);

        initView();
        initListener();
        // Only touches outside are blocked here; the Back key still follows the dialog's
        // cancelable setting.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        cancelBtn = findViewById(R.id.cancelBtn);
        okBtn = findViewById(R.id.okBtn);
    }

    private void initListener() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, OK does nothing and the dialog stays open; when a listener
                // is set, the callback runs before dismiss.
                if (mIOnCollectionListener != null) {
                    mIOnCollectionListener.callBack();
                    dismiss();
                }
            }
        });
    }

    public interface IOnCollectionListener {
        void callBack();
    }
}
