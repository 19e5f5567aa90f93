/*
 * Drives a light-source analysis screen that connects a bottom control bar, a left settings panel
 * and a right chart panel to the shared DeviceManager's live sensor data. Start sets the inherited
 * isStart flag, clears the chart and sends the integral time with the collection command. While
 * started, each incoming batch is stored in the view model, saved and drawn, and then the command
 * is re-sent so acquisition repeats. Stop clears pending commands and resets the buttons according
 * to whether a BLE or USB device is connected. Device disconnection forces a stop, and isStart
 * also decides whether smoothing changes redraw the chart immediately.
 */
package com.briritra.spectrum.view.fragment.lightanalysis

import android.hardware.usb.UsbDevice
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.briritra.bluetoothlib.DeviceManager
import com.briritra.bluetoothlib.LabConstant
import com.briritra.bluetoothlib.ble.SwrBleManager
import com.briritra.bluetoothlib.entity.LightSourceInfo
import com.briritra.bluetoothlib.usb.SwrUsbManager
import com.briritra.fastblelib.data.BleDevice
import com.briritra.spectrum.BaseSpectrumMainFragment
import com.briritra.spectrum.databinding.FragmentLightAnalysisBinding
import com.briritra.spectrum.view.fragment.LabOperateManager

import com.briritra.spectrum.R
import com.briritra.spectrum.bottomview.SpectrumBottomView
import com.briritra.spectrum.view.fragment.lightanalysis.left.LightAnalysisLeftView
import com.briritra.spectrum.view.fragment.lightanalysis.right.LightAnalysisRightView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 光源分析
 */
class LightAnalysisFragment : BaseSpectrumMainFragment(){
    /**
     * Each of these views is looked up on every access through requireView(), so they can only be
     * used while the fragment's view exists.
     */
    private val spectrumBottomView: SpectrumBottomView get() = requireView().findViewById(R.id.spectrumBottomView)
    private val hideImgBtn: View get() = requireView().findViewById(R.id.hideImgBtn)
    private val lightAnalysisLeftView: LightAnalysisLeftView get() = requireView().findViewById(R.id.lightAnalysisLeftView)
    private val lightAnalysisRightView: LightAnalysisRightView get() = requireView().findViewById(R.id.lightAnalysisRightView)

    /**
     * Refreshed by initBtnStatus from the BLE and USB managers; when both are null, no device is
     * connected.
     */
    var connectedBleDevice : BleDevice? = null
    var connectUsbDevice : UsbDevice? = null

    companion object {
        @JvmStatic
        fun newInstance(): LightAnalysisFragment {
            return LightAnalysisFragment()
        }
    }

    /**
     * Constructed directly and lazily, so it lives and dies with this fragment instance.
     */
    private val lightAnalysisViewModel : LightAnalysisViewModel by lazy { LightAnalysisViewModel() }

    override fun getDataBinding(container: ViewGroup): ViewDataBinding {
        return FragmentLightAnalysisBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the fragment is shown and not acquiring, so returning to a running
        // session does not reset its buttons.
        if(!isHidden && !isStart){
            //打开灯
            lightAnalysisViewModel.openLight()
            //恢复按钮状态
            initBtnStatus()
        }
    }

    override fun initData() {
    }

    private fun initBtnStatus(){
        connectedBleDevice =
            SwrBleManager.getInstance().connectedDeviceInfo
        connectUsbDevice =
            SwrUsbManager.getInstance().mConnectedUsbDevice
        // The three buttons are switched together: all disabled when neither connection exists,
        // otherwise all enabled.
        if(connectedBleDevice == null && connectUsbDevice == null){
            spectrumBottomView.disableStartBtn()
            spectrumBottomView.disableStopBtn()
            spectrumBottomView.disableSpectrumImgBtn()
        }else{
            spectrumBottomView.enableStartBtn()
            spectrumBottomView.enableStopBtn()
            spectrumBottomView.enableSpectrumImgBtn()
        }
    }

    override fun initView() {
        initSensorListener()
        initDeviceChanged()

        initBottomViewListener()
        initLightLeftViewListener()
        // The dark, reference, fit-line and select-value rows of the bottom bar are hidden on this
        // screen.
        spectrumBottomView.hideDarkLightLL()
        spectrumBottomView.hideReferenceLightLL()
        spectrumBottomView.hideFitLineLL()
        spectrumBottomView.hideSelectValueLL()

        hideImgBtn.setOnClickListener {
            // Toggles the left panel between VISIBLE and GONE, never INVISIBLE.
            if(lightAnalysisLeftView.visibility == View.VISIBLE){
                lightAnalysisLeftView.visibility = View.GONE
            }else{
                lightAnalysisLeftView.visibility = View.VISIBLE
            }
        }
        lightAnalysisRightView.setLightAnalysisViewModel(lightAnalysisViewModel)
    }

    private fun initBottomViewListener() {
        spectrumBottomView.setOnStartClickListener { start() }
        spectrumBottomView.setOnStopClickListener { stop() }
        spectrumBottomView.setOnSpectrumImgClickListener {
            lightAnalysisRightView.showSpectrumImg(lightAnalysisViewModel)
        }
    }

    private fun initLightLeftViewListener(){
        lightAnalysisLeftView.setOnSmoothCountListener {
            // While acquiring, the new smooth count is not applied here; the next batch picks it
            // up through getSmoothCount in drawLine.
            if(!isStart)
                lightAnalysisRightView.smooth(it)
        }
    }

    /**
     * 实时获取数据
     */
    private fun initSensorListener() {
        DeviceManager.instance.sensorDataLive.observe(viewLifecycleOwner){
            GlobalScope.launch(Dispatchers.Main) {
                // isStart is read when the coroutine runs, not when the value was posted, so a
                // batch arriving just after stop is neither stored nor drawn. The chart is cleared
                // before drawing, so only the newest batch is shown.
                if(isStart){
                    clearScreen()
                    lightAnalysisViewModel.mTempLightSourceInfoList = it
                    saveToDB(it)
                }
                if(it != null){
                    for (info in it) {
                        if(isStart)
                            drawLine(info)
                    }
                }
                if(isStart){
                    // Re-sending the integral time and command after every batch keeps collection
                    // looping and applies any integral time changed mid-run.
                    DeviceManager.instance.setIntegralTime(lightAnalysisLeftView.getIntegralTime())
                    DeviceManager.instance.sendCmd(LabConstant.CMD_CT_SET_COLLECTION_PARAM)
                }
            }
        }
    }

    private fun saveToDB(infoList:List<LightSourceInfo>) {
        lightAnalysisViewModel.storeLightSourceInfoList(infoList)
    }

    private fun initDeviceChanged(){
        DeviceManager.instance.deviceChangedLive.observe(viewLifecycleOwner){
            // Null events are ignored.
            it?.let {
                if(!it.connect){
                    stop()
                }else{
                    initBtnStatus()
                }
            }
        }
    }

    /**
     * 画线
     */
    private fun drawLine(lightSourceInfo: LightSourceInfo) {
        lightAnalysisRightView.drawLine(lightSourceInfo, lightAnalysisLeftView.getSmoothCount())
    }

    /**
     * 开始
     */
    private fun start() {
        // The flag is set before the command is sent, so the first returned batch is already
        // drawn.
        isStart = true
        clearScreen()
        DeviceManager.instance.setIntegralTime(lightAnalysisLeftView.getIntegralTime())
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_SET_COLLECTION_PARAM)
        LabOperateManager.instance.isStartLive.postValue(true)
        spectrumBottomView.disableStartBtn()
        spectrumBottomView.enableStopBtn()
        spectrumBottomView.disableSpectrumImgBtn()
    }

    /**
     * 停止
     */
    private fun stop() {
        // Shared by the Stop button and disconnection; after a disconnect, initBtnStatus leaves
        // all three buttons disabled.
        isStart = false
        DeviceManager.instance.clearCmd()
        lightAnalysisLeftView.stop()
        LabOperateManager.instance.isStartLive.postValue(false)
        initBtnStatus()

    }

    /**
     * 清屏
     */
    private fun clearScreen(){
        lightAnalysisRightView.clearScreen()
    }
}
