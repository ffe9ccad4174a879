/*
 * Empty class with no fields, methods or annotations of its own.
 */
package com.telvino.tvout;

public final class App_ComponentTreeDeps {
}
