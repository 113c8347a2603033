/*
 * Holds a server's name, version, activation flag, lcd version and state, with getters and setters
 * only.
 */
package com.norbenix.retail31.mvp.model.entity;

public class ServerInfo
{
  /**
   * activation and lcdVersion are boxed, so they are null when unset and unboxing them then throws
   * NullPointerException, while serverState defaults to 0.
   */
  private Boolean activation;
  private Integer lcdVersion;
  private String name;
  private int serverState;
  private String version;

    public Boolean getActivation()
    {
        return this.activation;
    }

    public Integer getLcdVersion()
    {
        return this.lcdVersion;
    }

    public String getName()
    {
        return this.name;
    }

    public int getServerState()
    {
        return this.serverState;
    }

    /**
     * version is a plain string; nothing here parses or compares it.
     */
    public String getVersion()
    {
        return this.version;
    }

    public void setActivation(Boolean activation)
    {
        this.activation = activation;
    }

    public void setLcdVersion(Integer lcdVersion)
    {
        this.lcdVersion = lcdVersion;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setServerState(int serverState)
    {
        this.serverState = serverState;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
