package cn.melveno.smarthouse;

/**
 * Trigger class to be able to use Data Binding in this module.
 */
public class DataBindingTriggerClass {

}
