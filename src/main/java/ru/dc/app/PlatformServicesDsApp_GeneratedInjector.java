package ru.dc.app;

public interface PlatformServicesDsApp_GeneratedInjector {
  /**
   * Injects the Application once, when Hilt_PlatformServicesDsApp.onCreate runs.
   */
  void injectPlatformServicesDsApp(PlatformServicesDsApp platformServicesDsApp);
}
