/*
 * Holds a device's descriptive strings (model, serial number, optical parts and firmware), each
 * with a getter and setter that store and return the value as given. Every field stays null until
 * its setter is called.
 */
package com.briritra.bluetoothlib.entity;

import java.io.Serializable;

public class BleDeviceInfo implements Serializable {
    /**
     * Because the class is Serializable and declares no serialVersionUID, Java derives one from
     * the class shape, so adding, removing or renaming fields makes earlier serialized instances
     * fail to deserialize.
     */
    private String Model;
    private String SN;
    private String Detector;
    private String Resolution;
    private String WaveLength;
    private String Slit;
    private String Grating;
    private String Lens;
    private String Filter;
    private String FirmWare;

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getSN() {
        return SN;
    }

    /**
     * The parameter has the same name as the field, so this is needed here, while the other
     * setters take lower-case parameter names.
     */
    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getDetector() {
        return Detector;
    }

    public void setDetector(String detector) {
        Detector = detector;
    }

    public String getResolution() {
        return Resolution;
    }

    public void setResolution(String resolution) {
        Resolution = resolution;
    }

    public String getWaveLength() {
        return WaveLength;
    }

    public void setWaveLength(String waveLength) {
        WaveLength = waveLength;
    }

    public String getSlit() {
        return Slit;
    }

    public void setSlit(String slit) {
        Slit = slit;
    }

    public String getGrating() {
        return Grating;
    }

    public void setGrating(String grating) {
        Grating = grating;
    }

    public String getLens() {
        return Lens;
    }

    public void setLens(String lens) {
        Lens = lens;
    }

    public String getFilter() {
        return Filter;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public String getFirmWare() {
        return FirmWare;
    }

    public void setFirmWare(String firmWare) {
        FirmWare = firmWare;
    }

}
