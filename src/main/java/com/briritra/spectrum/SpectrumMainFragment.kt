/*
 * Hosts three analysis pages in a ViewPager2 with swiping turned off, so pages change only through
 * taps on the SpectrumHeaderView. initView wires everything in a fixed order: Bluetooth scan
 * setup, storage then location permission requests, the pager, the header listeners, an observer
 * that disables header buttons while a run is active, and the two dialog listeners. The link-type
 * dialog switches between Bluetooth (scan button shown, USB receiver unregistered) and USB (scan
 * button hidden, receiver registered). Every view lookup goes through view!!, so no handler may
 * run once the fragment's view is gone.
 */
package com.briritra.spectrum

import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.briritra.bluetoothlib.DeviceManager
import com.briritra.bluetoothlib.ble.SwrBleManager
import com.briritra.bluetoothlib.usb.SwrUsbManager
import com.briritra.rxpermissions.permission.PermissionHelper
import com.briritra.spectrum.databinding.FragmentMainBinding
import com.briritra.spectrum.dialog.BleListDialog
import com.briritra.spectrum.dialog.CollectionTipDialog
import com.briritra.spectrum.dialog.SetLinkTypeDialog
import com.briritra.spectrum.headerview.SpectrumHeaderView
import com.briritra.spectrum.view.fragment.CollectionLightData
import com.briritra.spectrum.view.fragment.LabOperateManager
import com.briritra.spectrum.view.fragment.concentration.ConcentrationFragment
import com.briritra.spectrum.view.fragment.lightanalysis.LightAnalysisFragment
import com.briritra.spectrum.view.fragment.solutionanalysis.SolutionAnalysisFragment
import com.briritra.spectrum.view.viewpager2adapter.QuickFragmentPage2Adapter

class SpectrumMainFragment : BaseSpectrumMainFragment() {

    /**
     * 切换设备对话框
     */
    private val mBleListDialog by lazy { BleListDialog(requireContext()) }

    /**
     * 选择连接方式的对话框
     */
    private val setLinkTypeDialog by lazy { SetLinkTypeDialog(requireContext()) }

    /**
     * 请选择模式进入的对话框
     */
    private val collectionTipDialog by lazy { CollectionTipDialog(requireContext()) }

    /**
     * Left empty; all setup happens in getDataBinding and initView.
     */
    override fun initData() {


    }

    override fun getDataBinding(container: ViewGroup?): ViewDataBinding? {
        //1 初始化蓝牙
        SwrBleManager.getInstance().initScan(requireActivity().application)
        // attachToRoot is false, so the binding's root is not added to container here.
        return FragmentMainBinding.inflate(layoutInflater,container,false)
    }

    /**
     * The tip and link-type dialogs are lazy, but attaching their listeners here creates them now;
     * only the device-list dialog waits for its first tap.
     */
    override fun initView() {
        //1 初始化蓝牙
        SwrBleManager.getInstance().initScan(requireActivity().application)
        //2 检查权限
        checkBlePermission()
        //3 初始化ViewPage2
        initViewPage()
        //4 设置头部HeadView的点击事件监听
        initHeaderViewListener()
        //5 监听开始状态，切换头部按钮的可用状态
        initStart()
        //6 设置模式识别，选择模式对话框的监听
        initCollectionTipDialogListener()
        //7 设置接入方式监听
        initSetLinkTypeDialogClickListener()
    }

    /**
     * 3 初始化ViewPage2
     */
    private fun initViewPage(){
        //初始化ViewPage的容器
        val fragmentList = ArrayList<Fragment>()
        //将单个碎片添加进容器中
        fragmentList.add(LightAnalysisFragment.newInstance())
        // List order fixes the page indices: light analysis is 0, solution analysis is 1 and
        // concentration is 2. The header listeners switch pages by these numbers, so any
        // reordering here must be matched there.
        fragmentList.add(SolutionAnalysisFragment.newInstance())
        fragmentList.add(ConcentrationFragment.newInstance())
        //将RecyclerView的Adapter和ViewPage2的Adapter结合
        val adapter = QuickFragmentPage2Adapter(this, fragmentList)
        //设置Adapter
        view!!.findViewById<ViewPager2>(R.id.fragmentViewPage2).adapter = adapter
        //设置viewpage缓存
        view!!.findViewById<ViewPager2>(R.id.fragmentViewPage2).offscreenPageLimit =3
        //禁止左右滑动
        view!!.findViewById<ViewPager2>(R.id.fragmentViewPage2).isUserInputEnabled = false
        //默认显示第一个fragment
        view!!.findViewById<ViewPager2>(R.id.fragmentViewPage2).setCurrentItem(0,false)

    }

    private fun initCollectionTipDialogListener(){
        //浓度fragment，提示框确定监听
        collectionTipDialog.setOnCollectionListener {
            // Only the header's solution-analysis option is checked here; nothing in this file
            // changes the pager directly.
            view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).checkSolutionAnalysisRB()
        }
    }
    /**
     * 7 设置接入方式监听
     */
    private fun initSetLinkTypeDialogClickListener(){
        // onBle and onUsb each pair a scan-button visibility change with a USB receiver unregister
        // or register call, so the receiver is only meant to be registered in USB mode.
        setLinkTypeDialog.setOnChangeTypeListener(object : SetLinkTypeDialog.IOnChangeTypeListener{
            override fun onBle() {
                // 显示蓝牙扫描按钮
                view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).showScanBleBtn()
                //停止注册USB广播监听
                SwrUsbManager.getInstance().unregister(requireContext())
            }

            override fun onUsb() {
                // 隐藏蓝牙扫描按钮
                view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).hideScanBleBtn()
                //注册USB广播监听
                SwrUsbManager.getInstance().register(requireContext())
            }

        })
    }
    /**
     * 4 设置头部HeadView的点击事件监听
     */
    private fun initHeaderViewListener(){
        //总览
        view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).setOnHeadLightAnalysisListener {
            // Passing false jumps straight to the page without a scroll animation; the same holds
            // for the other header switches.
            view!!.findViewById<ViewPager2>(R.id.fragmentViewPage2).setCurrentItem(0,false)
        }
        //模型训练
        view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).setOnHeadSolutionAnalysisListener {
            view!!.findViewById<ViewPager2>(R.id.fragmentViewPage2).setCurrentItem(1,false)
        }
        //浓度监控
        view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).setOnHeadConcentrationListener {
            // If either list is empty, the tip dialog opens. For example, with 0 dark entries and
            // 5 reference entries the condition is true. The page still switches on the next line
            // either way, so the dialog appears over the concentration page.
            if(CollectionLightData.darkFirstLightList.size<=0 || CollectionLightData.referenceFirstLightList.size<=0){
                collectionTipDialog.show()
            }
            view!!.findViewById<ViewPager2>(R.id.fragmentViewPage2).setCurrentItem(2,false)
        }
        //接入方式
        view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).setOnLinkTypeBtnListener {
            setLinkTypeDialog.show()
        }
        //搜索设备
        view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).setOnShowDialogListener {
            // The anchor button is looked up inside the header view and passed to showPosition
            // before show() is called.
            mBleListDialog.showPosition(view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).findViewById<Button>(R.id.showDialogBtn))
            mBleListDialog.show()
        }
    }


    /**
     * 5 监听开始状态，切换头部按钮的可用状态
     */
    private fun initStart(){
        // Observing with viewLifecycleOwner stops these callbacks once the fragment's view is
        // destroyed, so the view!! lookups below are not reached after that.
        LabOperateManager.instance.isStartLive.observe(viewLifecycleOwner) { isStart ->
            if (isStart) {
                view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).disableBtn()
            } else {
                view!!.findViewById<SpectrumHeaderView>(R.id.spectrumHeaderView).enableBtn()
            }
        }
    }

    /**
     * 2 检查权限
     */
    private fun checkBlePermission() {
        // AndroidUtilCode runs one request at a time, so location is asked once storage is granted.
        PermissionHelper.requestStoragePermission(requireActivity()) {
            // The innermost callback is empty: nothing else here waits on the location grant.
            PermissionHelper.requestLocationPermission(requireActivity()) {

            }
        }
    }


    /**
     * The fragment is still attached during onDestroy, so requireContext() works here. unregister
     * runs whatever link mode was last chosen, including when none was chosen at all.
     */
    override fun onDestroy() {
        super.onDestroy()
        //停止注册USB广播监听
        SwrUsbManager.getInstance().unregister(requireContext())
        //清除设备指令
        DeviceManager.instance.clearCmd()
    }



}
