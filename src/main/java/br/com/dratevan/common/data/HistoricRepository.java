/*
 * Contract for saving one Historic, returning its id, and listing all.
 */
package br.com.dratevan.common.data;

import br.com.dratevan.modal.Historic;

import java.util.List;

public interface HistoricRepository {

    long insert(Historic historic);

    List<Historic> findAll();
}
