/*
 * Callback through which a view receives the historic entries it should display.
 */
package br.com.dratevan.interaction;

import br.com.dratevan.modal.Historic;

import java.util.List;

public interface HistoricInteraction {
    void displayItems(List<Historic> items);
}
