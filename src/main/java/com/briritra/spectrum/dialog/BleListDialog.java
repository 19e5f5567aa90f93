/*
 * Lets the user scan for Bluetooth LE devices, pick one from a list and connect to it. Scan
 * results arrive through a callback from SwrBleManager, are appended to mDeviceInfoList and pushed
 * to the adapter. When the user connects, the adapter's selected index is used as an index into
 * mDeviceInfoList. The close button clears the list, and any dismissal, including the one after a
 * successful connection, stops the scan. showPosition anchors the window relative to a given view.
 */
package com.briritra.spectrum.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.briritra.baserecyclerviewadapter.BaseQuickAdapter;
import com.briritra.baserecyclerviewadapter.listener.OnItemClickListener;
import com.briritra.bluetoothlib.ble.SwrBleManager;
import com.briritra.bluetoothlib.dao.DeviceInfo;
import com.briritra.fastblelib.data.BleDevice;
import com.briritra.spectrum.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class BleListDialog extends Dialog {
    private Context mContext;
    private TextView close;
    private TextView scan;
    private Button connectBtn;
    private RecyclerView recyclerView;
    private BleListAdapter mBleListAdapter;
    /**
     * Scan results in arrival order; connectBle reads the selected device from here by the
     * adapter's selected index.
     */
    private List<DeviceInfo> mDeviceInfoList = new ArrayList<>();

    /**
     * The order matters: setContentView must run before initView so findViewById can find the
     * views, and initView must run before the other two, which use those views.
     */
    public BleListDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.dialog_ble_list);
        initView();
        initRecyclerView();
        initListener();
    }

    private void initView() {
        close = findViewById(R.id.close);
        scan = findViewById(R.id.scan);
        connectBtn = findViewById(R.id.connectBtn);
        recyclerView = findViewById(R.id.recyclerView);
    }

    private void initRecyclerView() {
        mBleListAdapter = new BleListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mBleListAdapter);
        // The list starts empty and is refilled by each scan.
        mBleListAdapter.setList(mDeviceInfoList);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mBleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // A tap only records the selected position; nothing connects until connectBtn is
                // pressed.
                mBleListAdapter.select(position);
            }
        });
    }

    private void initListener() {
        //关闭
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwrBleManager.getInstance().stopScan(); //停止扫描
                // Clearing here means the dialog shows an empty list the next time it opens, until
                // a new scan runs.
                mDeviceInfoList.clear();
                mBleListAdapter.setList(mDeviceInfoList);
                mBleListAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
        // However the dialog goes (connected, Back, a touch outside), the scan stops with it.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SwrBleManager.getInstance().stopScan();
            }
        });
        //扫描
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanBle();
            }
        });
        //连接
        connectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectBle();
            }
        });
    }

    /**
     * 扫描
     */
    private void scanBle() {
        // Each scan starts from an empty list, so the list shows only devices reported during the
        // current scan.
        mDeviceInfoList.clear();
        mBleListAdapter.setList(mDeviceInfoList);
        mBleListAdapter.notifyDataSetChanged();

        SwrBleManager.getInstance().startScan(new Function1<DeviceInfo, Unit>() {
            @Override
            public Unit invoke(DeviceInfo deviceInfo) {
                // Logs each reported device's name and MAC at error level.
                Log.e("startScan1", "name: " + deviceInfo.getDeviceName() + "  mac: " + deviceInfo.getDeviceMac());

                // Devices are appended in arrival order, and the whole list is then handed back to
                // the adapter.
                mDeviceInfoList.add(deviceInfo);
                mBleListAdapter.setList(mDeviceInfoList);
                mBleListAdapter.notifyDataSetChanged();

                // Returning null satisfies the Kotlin Unit return type from Java.
                return null;
            }
        });
    }

    /**
     * 连接
     */
    private void connectBle() {
        // Nothing happens, and no message is shown, unless the selected index falls inside the
        // current list. For example, if position 3 was selected but a rescan has left two devices,
        // the click is ignored.
        if (mBleListAdapter.getSelectedIndex() >= 0 && mBleListAdapter.getSelectedIndex() < mDeviceInfoList.size()) {
            // The device is connected by the MAC address of the selected entry.
            SwrBleManager.getInstance().connect(mDeviceInfoList.get(mBleListAdapter.getSelectedIndex()).getDeviceMac(),
                    new Function2<BleDevice, Boolean, Unit>() {
                        @Override
                        public Unit invoke(BleDevice bleDevice, Boolean connected) {
                            // On success the dialog shows a toast and dismisses, which also stops
                            // the scan through the dismiss listener; on failure it stays open so
                            // the user can try again.
                            if (connected) {
                                ToastUtils.showLong(mContext.getString(R.string.deviceConnected));
                                dismiss();
                            } else {
                                ToastUtils.showLong(mContext.getString(R.string.disconnected));
                            }
                            return null;
                        }
                    });
        }
    }

    public void showPosition(View view) {
        Window dialogWindow = getWindow();
        // With TOP|RIGHT gravity, lp.x is measured in from the right edge and lp.y down from the
        // top. For example, a view at x=40 places the window 40 px from the right edge; getX and
        // getY are relative to the view's parent.
        dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        lp.x = (int) view.getX();
        lp.y = (int) view.getY();
        dialogWindow.setAttributes(lp);
        // The window background is made transparent so only the layout's own content is drawn.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
