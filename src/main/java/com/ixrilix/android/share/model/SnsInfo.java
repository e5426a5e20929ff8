package com.ixrilix.android.share.model;

/**
 * A platform's adapter class, and the class whose presence makes it available.
 */
public class SnsInfo
{
  public boolean sdkRequired;
  public String adapterClassName;
  public String checkClassName;
}
