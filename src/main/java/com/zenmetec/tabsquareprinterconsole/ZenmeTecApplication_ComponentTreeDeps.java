/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.zenmetec.tabsquareprinterconsole;

public final class ZenmeTecApplication_ComponentTreeDeps {
}
