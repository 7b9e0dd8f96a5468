/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenmetec.tabsquareprinterconsole;

public class DataBindingTriggerClass {
}
