/*
 * Runs a concentration measurement screen: it opens a chosen light source and collects live
 * spectra from a connected device while started. The user can pick a wavelength entry on the right
 * chart and write it into the left table, then fit a parabola to the table in a dialog. initView
 * wires the bottom-bar and left-view listeners and observes DeviceManager's sensor and
 * device-change LiveData. The base class's start flag gates drawing and the re-sending of the
 * collection command. initBtnStatus recomputes every bottom-bar control from the device, the
 * stored dark and reference lists, and whether the table can be fitted.
 */
package com.briritra.spectrum.view.fragment.concentration

import android.hardware.usb.UsbDevice
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.briritra.bluetoothlib.DeviceManager
import com.briritra.bluetoothlib.LabConstant
import com.briritra.bluetoothlib.ble.SwrBleManager
import com.briritra.bluetoothlib.entity.LightSourceInfo
import com.briritra.bluetoothlib.usb.SwrUsbManager
import com.briritra.chart.view.mpchart.data.Entry
import com.briritra.fastblelib.data.BleDevice
import com.briritra.spectrum.BaseSpectrumMainFragment
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.FragmentConcentrationBinding
import com.briritra.spectrum.view.fragment.CollectionLightData
import com.briritra.spectrum.view.fragment.LabOperateManager
import com.briritra.spectrum.view.fragment.LightTypeUtils
import com.briritra.spectrum.view.fragment.concentration.dialog.ParabolaFitDialog

import com.briritra.spectrum.bottomview.SpectrumBottomView
import com.briritra.spectrum.view.fragment.concentration.left.ConcentrationLeftView
import com.briritra.spectrum.view.fragment.concentration.right.ConcentrationRightView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConcentrationFragment : BaseSpectrumMainFragment() {
    /**
     * Each view is looked up through requireView() on every access, so using these before the view
     * exists or after it is destroyed throws IllegalStateException.
     */
    private val spectrumBottomView: SpectrumBottomView get() = requireView().findViewById(R.id.spectrumBottomView)
    private val hideImgBtn: View get() = requireView().findViewById(R.id.hideImgBtn)
    private val concentrationLeftView: ConcentrationLeftView get() = requireView().findViewById(R.id.concentrationLeftView)
    private val concentrationRightView: ConcentrationRightView get() = requireView().findViewById(R.id.concentrationRightView)

    /**
     * Refreshed from the BLE and USB managers each time initBtnStatus runs.
     */
    var connectUsbDevice: UsbDevice? = null
    var connectedBleDevice: BleDevice? = null
    /**
     * Holds the chart's selected entry only inside compute and is cleared right after its x value
     * is used.
     */
    private var tempEntry: Entry? = null
    /**
     * One instance is handed to both the left and right views in initView, so they share state.
     */
    private val concentrationViewModel: ConcentrationViewModel by lazy { ConcentrationViewModel() }
    /**
     * Created on the first fit because it needs a context.
     */
    private val parabolaFitDialog: ParabolaFitDialog by lazy { ParabolaFitDialog(requireContext()) }
    /**
     * Remembers the last source picked in the left view, so resuming or starting reopens that same
     * source.
     */
    private var openLightType = LightTypeUtils.OPEN_LIGHT_TYPE_FIRST
    companion object {
        @JvmStatic
        fun newInstance(): ConcentrationFragment {
            return ConcentrationFragment()
        }
    }

    override fun getDataBinding(parent: ViewGroup?): ViewDataBinding {
        return FragmentConcentrationBinding.inflate(layoutInflater, parent, false)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs only when visible and not collecting, so the button state set by start is not
        // overwritten during a collection.
        if (isHidden.not() && isStart().not()){
            openSelectedLight()
            initBtnStatus()
        }
    }

    /**
     * Opens the source that openLightType records.
     */
    private fun openSelectedLight() {
        // A value matching none of the three types opens nothing.
        if (openLightType == LightTypeUtils.OPEN_LIGHT_TYPE_FIRST){
            concentrationViewModel.openLight()
        }else if(openLightType == LightTypeUtils.OPEN_LIGHT_TYPE_PURPLE){
            concentrationViewModel.openPurPleLight()
        }else if(openLightType == LightTypeUtils.OPEN_LIGHT_TYPE_GREEN){
            concentrationViewModel.openGreenLight()
        }
    }

    /**
     * 初始化按钮的状态
     */
    private fun initBtnStatus() {
        connectedBleDevice = SwrBleManager.getInstance().connectedDeviceInfo
        connectUsbDevice = SwrUsbManager.getInstance().mConnectedUsbDevice
        // With no BLE or USB device, all four controls are disabled.
        if (connectedBleDevice == null && connectUsbDevice == null){
            spectrumBottomView.disableStartBtn()
            spectrumBottomView.disableStopBtn()
            spectrumBottomView.disableSelectValueCX()
            spectrumBottomView.disableFitLineBtn()
        }else{
            // Start needs both first-source lists to be non-empty; for example, 3 dark points and
            // 0 reference points leave start disabled.
            if (CollectionLightData.darkFirstLightList.size > 0 && CollectionLightData.referenceFirstLightList.size > 0){
                spectrumBottomView.enableStartBtn()
            }else{
                spectrumBottomView.disableStartBtn()
            }
            // Stop is disabled in every branch of this method.
            spectrumBottomView.disableStopBtn()
            spectrumBottomView.enableSelectValueCX()
            if (concentrationLeftView.isCanFit()){
                spectrumBottomView.enableFitLineBtn()
            }else{
                spectrumBottomView.disableFitLineBtn()
            }
        }
    }

    override fun initView() {
        // The first source is opened before any listener is registered, matching openLightType's
        // default.
        concentrationViewModel.openLight()
        initSensorListener()
        initDeviceChanged()
        initSpectrumBottomViewListener()
        initConcentrationLeftViewListener()
        // Only start, stop, value selection and fitting are used here, so the dark, reference and
        // spectrum sections are hidden.
        spectrumBottomView.hideDarkLightLL()
        spectrumBottomView.hideReferenceLightLL()
        spectrumBottomView.hideSpectrumBtnLL()
        hideImgBtn.setOnClickListener {
            if (concentrationLeftView.visibility == View.VISIBLE){
                concentrationLeftView.visibility = View.GONE
            }else{
                concentrationLeftView.visibility = View.VISIBLE
            }
        }
        concentrationLeftView.setConcentrationViewModel(concentrationViewModel)
        concentrationRightView.setConcentrationViewModel(concentrationViewModel)
    }

    private fun initSpectrumBottomViewListener() {
        spectrumBottomView.setOnStartClickListener {
            start()
        }
        spectrumBottomView.setOnStopClickListener {
            stop()
        }
        spectrumBottomView.setOnSelectValueCheckListener {
            // The checkbox's new checked state decides whether compute enters or commits a
            // selection.
            compute(it)
        }
        spectrumBottomView.setOnFitLineClickListener {
            parabolaFit()
        }
    }

    private fun initConcentrationLeftViewListener(){
        concentrationLeftView.setOnLightSourceRBClickListener {
            openLightType = LightTypeUtils.OPEN_LIGHT_TYPE_FIRST
            concentrationViewModel.openLight()
        }
        concentrationLeftView.setOnPurpleLightSourceRBClickListener {
            openLightType = LightTypeUtils.OPEN_LIGHT_TYPE_PURPLE
            concentrationViewModel.openPurPleLight()
        }
        concentrationLeftView.setOnGreenLightSourceRBClickListener {
            openLightType = LightTypeUtils.OPEN_LIGHT_TYPE_GREEN
            concentrationViewModel.openGreenLight()
        }
        concentrationLeftView.setOnSelectedListener {
            // Selecting a table row shows that row's point line data set on the right chart.
            concentrationRightView.setPointLineDataSet(it.pointLineDataSet)
        }
    }

    /**
     * 监听实时光谱数据
     */
    private fun initSensorListener() {
        // Bound to the view lifecycle; each emission clears the chart, draws every source, then
        // requests the next batch. isStart is checked again at each step, so a stop during a batch
        // halts drawing.
        DeviceManager.instance.sensorDataLive.observe(viewLifecycleOwner, Observer { lightSourceInfos ->
            GlobalScope.launch(Dispatchers.Main) {
                if (isStart()) {
                    clearScreen()
                }
                lightSourceInfos?.let {
                    for (lightSourceInfo in it) {
                        if (isStart()) drawLine(lightSourceInfo)
                    }
                }
                if (isStart()) {
                    // The integral time and collection command are re-sent only while started,
                    // which keeps collection going one batch at a time.
                    DeviceManager.instance.setIntegralTime(10)
                    DeviceManager.instance.sendCmd(LabConstant.CMD_CT_SET_COLLECTION_PARAM)
                }
            }
        })
    }

    /**
     * 监听设备连接状态的改变
     */
    private fun initDeviceChanged() {
        DeviceManager.instance.deviceChangedLive.observe(viewLifecycleOwner, Observer { deviceInfo ->
            deviceInfo?.let {
                // A disconnect ends collection; a reconnect only refreshes the buttons. A null
                // deviceInfo is ignored.
                if (!it.connect) {
                    stop()
                }else{
                    initBtnStatus()
                }
            }
        })
    }

    internal fun drawLine(lightSourceInfo: LightSourceInfo) {
        concentrationRightView.drawLine(lightSourceInfo)
    }

    private fun compute(isChecked: Boolean) {
        // Checking starts selection mode on the chart. Unchecking commits the selected entry's x
        // into the table, or shows a toast asking for a value if nothing is selected.
        if (!isChecked){
            tempEntry = concentrationRightView.getSelectedWValue()
            if (tempEntry != null){
                concentrationLeftView.setConcentrationTableValue(tempEntry!!.x,concentrationViewModel)
                tempEntry = null
            }else{
                ToastUtils.showLong(requireActivity().getString(R.string.selectValue))
            }
        }
        // The buttons are refreshed because a new table value can change whether fitting is
        // allowed.
        initBtnStatus()
        concentrationRightView.selectWValue(isChecked)
    }

    /**
     * 拟合公式
     */
    private fun parabolaFit() {
        if (concentrationLeftView.isCanFit()){
            // The dialog is shown before drawing. The parabola's x for the unknown value is
            // written to the left view as its absorptivity, and the point (x, unknown) is added to
            // the dialog chart.
            parabolaFitDialog.show()
            parabolaFitDialog.drawLineChart(concentrationLeftView.getEntryList())
            concentrationLeftView.setUnKnownAbsorptivityValue(parabolaFitDialog.getParabolaXValue(concentrationLeftView.getUnknownValue()))
            parabolaFitDialog.addUnKnownPoint(parabolaFitDialog.getParabolaXValue(concentrationLeftView.getUnknownValue()), concentrationLeftView.getUnknownValue())
        }
    }

    /**
     * 开始收集光谱数据
     */
    private fun start() {
        // The flag is set first so the sensor observer starts drawing. The collection command is
        // sent only after the integral time is set and the light is opened.
        setStart(true)
        clearScreen()
        concentrationLeftView.start()
        DeviceManager.instance.setIntegralTime(10)
        // The collection uses the source that was chosen.
        openSelectedLight()
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_SET_COLLECTION_PARAM)
        // postValue delivers the value asynchronously to observers of isStartLive.
        LabOperateManager.instance.isStartLive.postValue(true)
        spectrumBottomView.disableStartBtn()
        spectrumBottomView.enableStopBtn()
        spectrumBottomView.disableSelectValueCX()
        spectrumBottomView.disableFitLineBtn()
    }

    /**
     * 停止收集光谱曲线
     */
    private fun stop() {
        setStart(false)
        // Pending device commands are cleared so no further batches are requested.
        DeviceManager.instance.clearCmd()
        LabOperateManager.instance.isStartLive.postValue(false)
        concentrationLeftView.stop()
        // Runs after the flag is reset, so the buttons return to their idle state.
        initBtnStatus()
    }

    internal fun clearScreen() {
        concentrationRightView.clearScreen()
    }

}
