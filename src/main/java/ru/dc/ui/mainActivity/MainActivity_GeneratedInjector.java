/*
 * Declares the single method through which Dagger injects MainActivity's members.
 */
package ru.dc.ui.mainActivity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
