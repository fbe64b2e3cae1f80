/*
 * Hilt injection entry point through which IssuesActivity receives its dependencies.
 */
package com.quaritec.udiva3.ui;

public interface IssuesActivity_GeneratedInjector {
  void injectIssuesActivity(IssuesActivity issuesActivity);
}
