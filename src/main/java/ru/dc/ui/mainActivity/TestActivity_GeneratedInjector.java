/*
 * Declares the single method through which Dagger injects TestActivity's members.
 */
package ru.dc.ui.mainActivity;

public interface TestActivity_GeneratedInjector {
  void injectTestActivity(TestActivity testActivity);
}
