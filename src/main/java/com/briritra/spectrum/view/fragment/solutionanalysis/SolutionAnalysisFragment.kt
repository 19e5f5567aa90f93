/*
 * Drives a solution-analysis screen that collects dark, reference and sample spectra from a
 * connected BLE or USB device and draws them in the right-hand view. Clicks on the bottom bar set
 * collectionLightType, relabel the Y axis and call start(). start() opens the chosen light source,
 * sends the integral time and collection command, and swaps the buttons so that only stop stays
 * enabled. Sensor frames arrive through DeviceManager.sensorDataLive. While started, each frame
 * clears the chart and is drawn with the current type, and dark or reference frames are also kept
 * in CollectionLightData. updateBottomBg reads those shared lists, so start unlocks only after
 * both a dark and a reference frame are stored, and a disconnect calls stop().
 */
package com.briritra.spectrum.view.fragment.solutionanalysis

import android.hardware.usb.UsbDevice
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.briritra.bluetoothlib.DeviceManager
import com.briritra.bluetoothlib.LabConstant
import com.briritra.bluetoothlib.ble.SwrBleManager
import com.briritra.bluetoothlib.entity.LightSourceInfo
import com.briritra.bluetoothlib.usb.SwrUsbManager
import com.briritra.fastblelib.data.BleDevice
import com.briritra.spectrum.BaseSpectrumMainFragment
import com.briritra.spectrum.R
import com.briritra.spectrum.bottomview.SpectrumBottomView
import com.briritra.spectrum.databinding.FragmentSolutionAnalysisBinding
import com.briritra.spectrum.view.fragment.CollectionLightData
import com.briritra.spectrum.view.fragment.LabOperateManager
import com.briritra.spectrum.view.fragment.LightTypeUtils
import com.briritra.spectrum.view.fragment.solutionanalysis.left.SolutionAnalysisLeftView
import com.briritra.spectrum.view.fragment.solutionanalysis.right.SolutionAnalysisRightView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SolutionAnalysisFragment : BaseSpectrumMainFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): SolutionAnalysisFragment {
            return SolutionAnalysisFragment()
        }
    }

    /**
     * Created on first access and handed to the right view in initView, so the fragment and that
     * view share one instance.
     */
    private val solutionAnalysisViewModel: SolutionAnalysisViewModel by lazy { SolutionAnalysisViewModel() }

    /**
     * Remembered light-source choice that openSelectedLight reads on resume and at each start, so
     * the source picked in the left panel is reopened. It starts as the first source, matching the
     * openLight call in initView.
     */
    private var openLightType = LightTypeUtils.OPEN_LIGHT_TYPE_FIRST

    /**
     * Type of the collection in progress. storeLightSourceInfo, drawLine and clearScreen all read
     * it, so it must be set before start(). It defaults to dark.
     */
    internal var collectionLightType: Int = LightTypeUtils.COLLECTION_LIGHT_TYPE_DARK

    override fun getDataBinding(container: ViewGroup?): ViewDataBinding? {
        return FragmentSolutionAnalysisBinding.inflate(layoutInflater, container, false)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the page is visible and no collection is running. Resetting buttons
        // mid-collection would re-enable the dark and reference buttons and disable the stop
        // button that start() set.
        if (!this.isHidden) {
            if (!isStart()) {
                openSelectedLight()
                initBtnStatus()
            }
        }
    }

    /**
     * Opens the source that openLightType records.
     */
    private fun openSelectedLight() {
        // A value matching none of the three types opens no source.
        if (openLightType == LightTypeUtils.OPEN_LIGHT_TYPE_FIRST) {
            solutionAnalysisViewModel.openLight()
        } else if (openLightType == LightTypeUtils.OPEN_LIGHT_TYPE_PURPLE) {
            solutionAnalysisViewModel.openPurPleLight()
        } else if (openLightType == LightTypeUtils.OPEN_LIGHT_TYPE_GREEN) {
            solutionAnalysisViewModel.openGreenLight()
        }
    }

    /**
     * Caches the connected BLE and USB devices into the public fields, then sets the buttons. With
     * neither device, all four are disabled. With either, updateBottomBg sets the backgrounds and
     * the start state, and dark and reference are enabled.
     */
    private fun initBtnStatus() {
        connectedBleDevice = SwrBleManager.getInstance().connectedDeviceInfo
        connectUsbDevice = SwrUsbManager.getInstance().mConnectedUsbDevice
        if (connectedBleDevice == null && connectUsbDevice == null) {
            //disable dark light btn
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .disableDarkLightBtn()

            //disable reference light btn
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .disableReferenceLightBtn()

            //disable start btn
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .disableStartBtn()

            //disable stop btn
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .disableStopBtn()
        } else {
            updateBottomBg()
            //enable dark light btn
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .enableDarkLightBtn()

            //enable reference light btn
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .enableReferenceLightBtn()

            //disable stop btn
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .disableStopBtn()
        }
    }

    /**
     * Example: dark list has 3 frames and reference list is empty, so the dark background is set
     * true, the reference background false, and start stays disabled until a reference frame is
     * stored.
     */
    private fun updateBottomBg() {
        //dark first list
        if (CollectionLightData.darkFirstLightList.size > 0) {
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .setDarkLightBtnBg(true)
        } else {
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .setDarkLightBtnBg(false)
        }

        //reference first list
        if (CollectionLightData.referenceFirstLightList.size > 0) {
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .setReferenceLightBtnBg(true)
        } else {
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .setReferenceLightBtnBg(false)
        }

        if (CollectionLightData.darkFirstLightList.size > 0
            && CollectionLightData.referenceFirstLightList.size > 0) {
            //dark and reference light collected, enable start button
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .enableStartBtn()
        } else {
            requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
                .disableStartBtn()
        }
    }

    /**
     * Written by initBtnStatus from the BLE and USB managers; either one being non-null counts as
     * connected.
     */
    var connectedBleDevice: BleDevice? = null
    var connectUsbDevice: UsbDevice? = null
    /**
     * Registers the observers and click listeners, hides the bottom bar controls this page does
     * not use, and opens the first light source, matching the default openLightType.
     */
    override fun initView() {
        initDeviceChanged()
        initSensorListener()
        initSolutionLeftViewListener()
        initSpectrumBottomViewListener()
        initSolutionAnalysisLeftViewListener()

        //hide the spectrum, fit line and select value controls
        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .hideSpectrumBtnLL()
        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .hideFitLineLL()
        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .hideSelectValueLL()

        //toggle the left panel visibility
        requireView().findViewById<ImageView>(R.id.hideImgBtn)
            .setOnClickListener {
                // Toggles between VISIBLE and GONE; a panel in any other state, such as INVISIBLE,
                // is made visible.
                if (requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView).visibility == View.VISIBLE) {
                    requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView).visibility =
                        View.VISIBLE
                }

            }
        solutionAnalysisViewModel.openLight()

        // Gives the right view the same view model instance this fragment uses.
        requireView().findViewById<SolutionAnalysisRightView>(R.id.solutionAnalysisRightView)
            .setSolutionAnalysisViewModel(solutionAnalysisViewModel)
    }

    /**
     * Smoothing count changes from the left panel go straight to the right view.
     */
    private fun initSolutionLeftViewListener() {
        requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView)
            .setOnSmoothCountListener {
                requireView().findViewById<SolutionAnalysisRightView>(R.id.solutionAnalysisRightView)
                    .smooth(it)
            }
    }

    private fun initSpectrumBottomViewListener() {
        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .setOnDarkLightClickListener {
                // The type must be set before start(), since clearScreen and every drawn line use
                // it. Dark and reference use the LUX axis name, and sample uses the absorption name.
                collectionLightType = LightTypeUtils.COLLECTION_LIGHT_TYPE_DARK
                requireView().findViewById<SolutionAnalysisRightView>(R.id.solutionAnalysisRightView)
                    .updateYAixNameForLUX()
                start()
            }


        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .setOnReferenceLightClickListener {
                collectionLightType = LightTypeUtils.COLLECTION_LIGHT_TYPE_REFERENCE
                requireView().findViewById<SolutionAnalysisRightView>(R.id.solutionAnalysisRightView)
                    .updateYAixNameForLUX()
                start()
            }

        // Sample collection relabels the axis for absorption. Its frames are drawn but not stored,
        // since storeLightSourceInfo keeps only dark and reference frames.
        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .setOnStartClickListener {
                collectionLightType = LightTypeUtils.COLLECTION_LIGHT_TYPE_SAMPLE
                requireView().findViewById<SolutionAnalysisRightView>(R.id.solutionAnalysisRightView)
                    .updateYAixNameForAbsorption()
                start()
            }

        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .setOnStopClickListener {
                stop()
            }


    }

    /**
     * Each radio button records its choice before opening it, so later resumes and starts reopen
     * the same source.
     */
    private fun initSolutionAnalysisLeftViewListener() {
        requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView)
            .setOnLightSourceRBClickListener {
                openLightType = LightTypeUtils.OPEN_LIGHT_TYPE_FIRST
                solutionAnalysisViewModel.openLight()
            }

        requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView)
            .setOnPurpleLightSourceRBClickListener {
                openLightType = LightTypeUtils.OPEN_LIGHT_TYPE_PURPLE
                solutionAnalysisViewModel.openPurPleLight()
            }

        requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView)
            .setOnGreenLightSourceRBClickListener {
                openLightType = LightTypeUtils.OPEN_LIGHT_TYPE_GREEN
                solutionAnalysisViewModel.openGreenLight()
            }
    }

    private fun initSensorListener() {
        DeviceManager.instance.sensorDataLive.observe(viewLifecycleOwner, Observer {
            // The handling runs as a coroutine on the main thread, after the observer call has
            // returned.
            GlobalScope.launch(Dispatchers.Main) {
                // Clearing before drawing leaves only the latest frame on the chart.
                if (isStart()) {
                    clearScreen()
                    saveToDB(it)
                }

                // Frames are stored only while this page's collection runs. A frame that arrives
                // while the type is dark or reference replaces that list, and with it the button
                // state in updateBottomBg.
                if (it != null) {
                    if (isStart())
                        storeLightSourceInfo(it)
                    for (lightSourceInfo in it) {
                        if (isStart())
                            drawLine(lightSourceInfo, collectionLightType)
                    }
                }

                // Each frame handled while started re-sends the left panel's integral time and the
                // collection parameter command, the same pair that start() sends.
                if (isStart()) {
                    DeviceManager.instance
                        .setIntegralTime(
                            requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView)
                                .getIntegralTime()
                        )
                    DeviceManager.instance
                        .sendCmd(LabConstant.CMD_CT_SET_COLLECTION_PARAM)
                }

            }
        })
    }

    /**
     * Null events are ignored. A disconnect stops any collection, and a connect refreshes the
     * buttons from the current device state.
     */
    private fun initDeviceChanged() {
        DeviceManager.instance.deviceChangedLive.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (!it.connect) {
                    stop()
                } else {
                    initBtnStatus()
                }
            }
        })
    }

    internal fun saveToDB(infoList: List<LightSourceInfo>) {
    }

    /**
     * Replaces the shared dark or reference list with the whole frame rather than appending to it.
     * Sample frames leave both lists unchanged.
     */
    internal fun storeLightSourceInfo(infoList: List<LightSourceInfo>) {
        if (collectionLightType == LightTypeUtils.COLLECTION_LIGHT_TYPE_DARK) {
            CollectionLightData.darkFirstLightList = infoList as MutableList<LightSourceInfo>
        } else if (collectionLightType == LightTypeUtils.COLLECTION_LIGHT_TYPE_REFERENCE) {
            CollectionLightData.referenceFirstLightList = infoList as MutableList<LightSourceInfo>
        }
    }

    /**
     * Passes the type through so the right view draws the line for that collection kind.
     */
    internal fun drawLine(
        lightSourceInfo: LightSourceInfo,
        lightType: Int
    ) {
        requireView().findViewById<SolutionAnalysisRightView>(R.id.solutionAnalysisRightView)
            .drawLine(lightSourceInfo, lightType)
    }

    /**
     * Sets the started flag first, so frames that arrive afterward are stored and drawn. It then
     * clears the chart for the current type and reopens the chosen source before sending
     * parameters.
     */
    private fun start() {
        setStart(true)
        clearScreen()
        // The collection uses the source that was chosen.
        openSelectedLight()
        DeviceManager.instance.setIntegralTime(
            requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView)
                .getIntegralTime()
        )
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_SET_COLLECTION_PARAM)

        // Publishes the running state through LiveData postValue, which delivers it to observers
        // asynchronously on the main thread.
        LabOperateManager.instance.isStartLive.postValue(true)

        requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView)
            .start()

        //disable dark light btn
        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .disableDarkLightBtn()

        //disable reference light btn
        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .disableReferenceLightBtn()

        //disable start btn
        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .disableStartBtn()

        //enable stop btn
        requireView().findViewById<SpectrumBottomView>(R.id.spectrumBottomView)
            .enableStopBtn()
    }

    /**
     * Clears the flag first, so frames still arriving are neither stored nor drawn. It then drops
     * pending device commands, publishes false, and lets initBtnStatus rebuild the buttons from
     * the stored lists and the connection.
     */
    private fun stop() {
        setStart(false)
        DeviceManager.instance.clearCmd()
        LabOperateManager.instance.isStartLive.postValue(false)

        requireView().findViewById<SolutionAnalysisLeftView>(R.id.solutionAnalysisLeftView)
            .stop()

        initBtnStatus()
    }


    /**
     * Clears by the current collectionLightType, so callers set the type before calling.
     */
    internal fun clearScreen() {
        //clear the screen for the current collection type
        requireView().findViewById<SolutionAnalysisRightView>(R.id.solutionAnalysisRightView)
            .clearScreen(collectionLightType)
    }
}
