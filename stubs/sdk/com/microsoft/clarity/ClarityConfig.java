// Stands in for Microsoft Clarity's configuration (com.microsoft.clarity, not served): the project id it is given.
package com.microsoft.clarity;

public final class ClarityConfig {
  final String projectId;

  public ClarityConfig(String projectId) {
    this.projectId = projectId;
  }
}
