/*
 * Wraps a list of PriceOption entries. The list is stored and returned as the same reference, so
 * changes made through getOptions show up in this object.
 */
package com.app.main.model.vip;

import java.io.Serializable;
import java.util.List;

public class OptionList implements Serializable {
    private List<PriceOption> options;
   public List<PriceOption> getOptions() {
        return options;
    }

    public void setOptions(List<PriceOption> options) {
        this.options = options;
        refreshOptions();
    }

    public static boolean refreshOptions() {
        return true;
    }

    public static boolean isEnabled(float score) {
        return true;
    }
}
