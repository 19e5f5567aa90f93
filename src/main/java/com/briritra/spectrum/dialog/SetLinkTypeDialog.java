/*
 * Lets the user choose USB or Bluetooth as the connection type, and the choice takes effect only
 * when OK is pressed. Radio changes update the pending id mTempCheckedId. OK copies it into the
 * confirmed id mSelectCheckedId, reports it through IOnChangeTypeListener and records the type in
 * DeviceManager. Cancel restores the radio group to the confirmed choice and reports that choice
 * again without touching DeviceManager. Bluetooth is the starting selection.
 */
package com.briritra.spectrum.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.briritra.bluetoothlib.DeviceManager;
import com.briritra.bluetoothlib.LabConstant;
import com.briritra.spectrum.R;

/**
 * 设置连接方式(USB  蓝牙)  弹窗
 */
public class SetLinkTypeDialog extends Dialog {
    private RadioGroup linkTypeRG;
    private RadioButton usbRB;
    private RadioButton bleRB;
    private Button cancelBtn;
    private Button okBtn;
    private final Context mContext;
    private int mTempCheckedId;      //选中的连接方式(临时变量，确认后生效)
    private int mSelectCheckedId;      //已确认的连接方式
    private IOnChangeTypeListener mIOnChangeTypeListener;

    public void setOnChangeTypeListener(IOnChangeTypeListener onChangeTypeListener) {
        this.mIOnChangeTypeListener = onChangeTypeListener;
    }

    public SetLinkTypeDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.dialog_set_link_type);
        // The window background is made transparent so only the layout's own content is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
        initListener();
        // initRadioGroup must run after initView, which finds linkTypeRG.
        initRadioGroup();

        // Both ids start at bleRB, so pressing OK with no change confirms Bluetooth.
        mSelectCheckedId = R.id.bleRB;
        mTempCheckedId = R.id.bleRB;
    }

    private void initView() {
        linkTypeRG = findViewById(R.id.linkTypeRG);
        usbRB = findViewById(R.id.usbRB);
        bleRB = findViewById(R.id.bleRB);
        cancelBtn = findViewById(R.id.cancelBtn);
        okBtn = findViewById(R.id.okBtn);
    }

    private void initListener() {
        //取消
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the group shows a different button, this check fires onCheckedChanged and
                // resets mTempCheckedId; either way the pending id ends up equal to the confirmed
                // one, so a later OK won't apply the abandoned pick.
                linkTypeRG.check(mSelectCheckedId);
                // Cancel still calls back with the confirmed type. For example, if USB is
                // confirmed and the user ticks Bluetooth and then cancels, onUsb is called.
                if (mSelectCheckedId == R.id.usbRB) {
                    if (mIOnChangeTypeListener != null) {
                        mIOnChangeTypeListener.onUsb();
                    }
                } else {
                    if (mIOnChangeTypeListener != null) {
                        mIOnChangeTypeListener.onBle();
                    }
                }
                dismiss();
            }
        });
        //确认
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当前要切换的 连接方式 给予成功标志
                mSelectCheckedId = mTempCheckedId;
                // Any id other than usbRB is treated as Bluetooth.
                if (mSelectCheckedId == R.id.usbRB) {
                    //提示插入usb设备
                    ToastUtils.showLong(mContext.getString(R.string.plugUSB));

                    if (mIOnChangeTypeListener != null) {
                        mIOnChangeTypeListener.onUsb();
                    }

                    // The type is stored in DeviceManager only when OK is pressed, after the
                    // listener has been called.
                    DeviceManager.getInstance().setConnectedDeviceType(LabConstant.INSTANCE.getDEVICE_TYPE_USB());
                } else {
                    if (mIOnChangeTypeListener != null) {
                        mIOnChangeTypeListener.onBle();
                    }

                    DeviceManager.getInstance().setConnectedDeviceType(LabConstant.INSTANCE.getDEVICE_TYPE_BLE());
                }

                dismiss();
            }
        });
    }

    private void initRadioGroup() {
        linkTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This only tracks the last ticked button; nothing is applied until OK is pressed.
                mTempCheckedId = checkedId;
            }
        });
        linkTypeRG.check(R.id.bleRB);
    }

    public interface IOnChangeTypeListener {
        void onUsb();   //usb方式的回调

        void onBle();   //蓝牙方式的回调
    }
}
