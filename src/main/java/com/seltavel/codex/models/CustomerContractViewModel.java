package com.seltavel.codex.models;

import unnamed.kr5;

/**
 * contracts starts null and has no setter here, so callers of getContracts must handle null.
 */
public class CustomerContractViewModel {
    @kr5("contracts")
    private CustomerContractModel contracts = null;


    /**
     * Get contracts
     * @return contracts
     **/
    public CustomerContractModel getContracts() {
        return contracts;
    }
}
