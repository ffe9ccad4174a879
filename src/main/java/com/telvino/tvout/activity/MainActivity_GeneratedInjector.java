/*
 * Declares the one method a component implements to inject dependencies into a given MainActivity.
 */
package com.telvino.tvout.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
