package com.jalteto.playz;

import com.jalteto.playz.stubs.ReplacementServers;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** A test class that drives the app against the replacement servers, which run for the whole class. */
public abstract class ServedAppTest {
  protected static ReplacementServers servers;

  @BeforeClass
  public static void startServers() throws Exception {
    servers = ReplacementServers.start();
  }

  @AfterClass
  public static void closeServers() {
    servers.close();
  }
}
