/*
 * A plain data holder of sixty-eight public int fields, cap1 through cap68, with no methods or
 * logic of its own. DeviceInfo keeps one instance in its Cap field.
 */
package cn.melveno.smarthouse.model.bean;

/**
 * Every field starts at 0 until something assigns it, so a 0 read here looks the same as a value
 * that was never set.
 */
public class DeviceCap {
    public int cap1;
    public int cap2;
    public int cap3;
    public int cap4;
    public int cap5;
    public int cap6;
    public int cap7;
    public int cap8;
    public int cap9;
    public int cap10;
    public int cap11;
    public int cap12;
    public int cap13;
    public int cap14;
    public int cap15;
    public int cap16;
    public int cap17;
    public int cap18;
    public int cap19;
    public int cap20;
    public int cap21;
    public int cap22;
    public int cap23;
    public int cap24;
    public int cap25;
    public int cap26;
    public int cap27;
    public int cap28;
    public int cap29;
    public int cap30;
    public int cap31;
    public int cap32;
    public int cap33;
    public int cap34;
    public int cap35;
    public int cap36;
    public int cap37;
    public int cap38;
    public int cap39;
    public int cap40;
    public int cap41;
    public int cap42;
    public int cap43;
    public int cap44;
    public int cap45;
    public int cap46;
    public int cap47;
    public int cap48;
    public int cap49;
    public int cap50;
    public int cap51;
    public int cap52;
    public int cap53;
    public int cap54;
    public int cap55;
    public int cap56;
    public int cap57;
    public int cap58;
    public int cap59;
    public int cap60;
    public int cap61;
    public int cap62;
    public int cap63;
    public int cap64;
    public int cap65;
    public int cap66;
    public int cap67;
    public int cap68;

}
