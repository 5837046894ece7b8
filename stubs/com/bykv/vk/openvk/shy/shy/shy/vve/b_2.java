// Plain declaration for a library internal used only by unconstructed kinds of app.dispatch.TaskRunnable and app.util.AppHelper (Pangle).
package com.bykv.vk.openvk.shy.shy.shy.vve;

public class b_2 {
    public int hik;
    public long pno;
    public long dlu;
    public long aeb;

    public String ws() {
        return null;
    }

    public int vve() {
        return 0;
    }

    public boolean set() {
        return false;
    }

    public int yd() {
        return 0;
    }

    public int ng() {
        return 0;
    }

    public Object usc() {
        return null;
    }
}
