/*
 * Repository that passes each call straight to the injected HistoricDao, with no caching or
 * threading of its own. Every call therefore runs on the caller's thread.
 */
package br.com.dratevan.common.data;

import java.util.List;

import javax.inject.Inject;

import br.com.dratevan.modal.Historic;

public class HistoricDataSource implements HistoricRepository {

    private final HistoricDao historicDao;

    @Inject
    public HistoricDataSource(HistoricDao historicDao) {
        this.historicDao = historicDao;
    }

    @Override
    public long insert(Historic historic) {
        return historicDao.insert(historic);
    }

    @Override
    public List<Historic> findAll() {
        return historicDao.findAll();
    }
}
