/*
 * Binding variable ids; each value indexes the mapper's name table.
 */
package br.com.dratevan;

public class BR {
  public static final int _all = 0;

  public static final int itemViewModel = 1;

  public static final int pomodoroVM = 2;

  public static final int viewModel = 3;
}
