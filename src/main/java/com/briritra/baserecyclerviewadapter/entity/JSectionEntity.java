package com.briritra.baserecyclerviewadapter.entity;

/**
 * Item type depends only on isHeader(), so subclasses supply just that flag.
 */
public abstract class JSectionEntity implements SectionEntity {
    // -99: header item type, -100: normal item type
    @Override
    public int getItemType() {
        return isHeader() ? -99 : -100;
    }
}
