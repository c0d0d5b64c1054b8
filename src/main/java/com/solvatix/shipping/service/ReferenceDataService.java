/*
 * Serves each reference list as a code-to-text map ordered by code. The constructor fills an
 * EnumMap from ReferenceEnum to the injected repository for that table, and getReferenceKeyValue
 * looks the repository up, reads all its rows sorted by code and builds the map, so adding a list
 * needs both a constant and a put here.
 */
package com.solvatix.shipping.service;

import com.solvatix.shipping.constants.ReferenceEnum;
import com.solvatix.shipping.models.reference.BaseReference;
import com.solvatix.shipping.repository.references.ContainerTypeRepo;
import com.solvatix.shipping.repository.references.CountryCodeRepo;
import com.solvatix.shipping.repository.references.CurrencyTypeRepo;
import com.solvatix.shipping.repository.references.DeclarationTypeRepo;
import com.solvatix.shipping.repository.references.ExemptionCodeRepo;
import com.solvatix.shipping.repository.references.GoodsConditionRepo;
import com.solvatix.shipping.repository.references.IncoTermRepo;
import com.solvatix.shipping.repository.references.InvoiceTypeRepo;
import com.solvatix.shipping.repository.references.PaymentTypeRepo;
import com.solvatix.shipping.repository.references.PermitTypeRepo;
import com.solvatix.shipping.repository.references.RegimeTypeRepo;
import com.solvatix.shipping.repository.references.UnitRepo;
import com.solvatix.shipping.repository.references.ValuationMethodRepo;
import com.solvatix.shipping.repository.references.VehicleBrandRepo;
import com.solvatix.shipping.repository.references.VehicleTypeRepo;
import com.solvatix.shipping.repository.references.YesNoRepo;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Reads the reference lists, one repository per ReferenceEnum.
 */
@Service
public class ReferenceDataService {

    /**
     * The wildcard lets repositories of different entity types share one map, since each reads
     * BaseReference rows keyed by a String code; EnumMap keeps entries in the constants'
     * declaration order.
     */
    private final Map<ReferenceEnum, JpaRepository<? extends BaseReference, String>> repositories = new EnumMap<>(ReferenceEnum.class);

    public ReferenceDataService(ContainerTypeRepo containerTypeRepo, CountryCodeRepo countryCodeRepo,
                                CurrencyTypeRepo currencyTypeRepo, DeclarationTypeRepo declarationTypeRepo,
                                ExemptionCodeRepo exemptionCodeRepo, IncoTermRepo incoTermRepo,
                                InvoiceTypeRepo invoiceTypeRepo, PaymentTypeRepo paymentTypeRepo,
                                PermitTypeRepo permitTypeRepo, RegimeTypeRepo regimeTypeRepo,
                                VehicleBrandRepo vehicleBrandRepo, VehicleTypeRepo vehicleTypeRepo,
                                UnitRepo unitRepo, ValuationMethodRepo valuationMethodRepo,
                                GoodsConditionRepo goodsConditionRepo, YesNoRepo yesNoRepo) {
        // Sixteen puts, one per repository parameter; a constant left out here has no entry, so
        // get would return null for it and the findAll call would fail.
        repositories.put(ReferenceEnum.CONTAINER_TYPE, containerTypeRepo);
        repositories.put(ReferenceEnum.COUNTRY_CODE, countryCodeRepo);
        repositories.put(ReferenceEnum.CURRENCY_TYPE, currencyTypeRepo);
        repositories.put(ReferenceEnum.DECLARATION_TYPE, declarationTypeRepo);
        repositories.put(ReferenceEnum.EXEMPTION_CODE, exemptionCodeRepo);
        repositories.put(ReferenceEnum.INCO_TERM, incoTermRepo);
        repositories.put(ReferenceEnum.INVOICE_TYPE, invoiceTypeRepo);
        repositories.put(ReferenceEnum.PAYMENT_TYPE, paymentTypeRepo);
        repositories.put(ReferenceEnum.PERMIT_TYPE, permitTypeRepo);
        repositories.put(ReferenceEnum.REGIME_TYPE, regimeTypeRepo);
        repositories.put(ReferenceEnum.VEHICLE_BRAND, vehicleBrandRepo);
        repositories.put(ReferenceEnum.VEHICLE_TYPE, vehicleTypeRepo);
        repositories.put(ReferenceEnum.UNIT, unitRepo);
        repositories.put(ReferenceEnum.VALUATION_METHOD, valuationMethodRepo);
        repositories.put(ReferenceEnum.GOODS_CONDITION, goodsConditionRepo);
        repositories.put(ReferenceEnum.YES_NO, yesNoRepo);
    }

    /**
     * Code to text of one list, ordered by code; the text is "CODE - description" when withCode
     * is set, else the description alone.
     */
    public Map<String, String> getReferenceKeyValue(ReferenceEnum referenceEnum, boolean withCode) {
        // LinkedHashMap keeps the order the query returned, which a plain HashMap would lose for
        // callers that iterate the result.
        Map<String, String> values = new LinkedHashMap<>();
        // Sorting is done by the query on the code property, so codes order as text, not as
        // numbers; under ordinary text ordering "10" comes before "9".
        for (BaseReference reference : repositories.get(referenceEnum).findAll(Sort.by("code"))) {
            // Codes are the primary key, so no put overwrites another. With withCode, USD and US
            // Dollar give "USD - US Dollar"; a null description turns into the text "null" there,
            // while the plain form keeps null as the value.
            values.put(reference.getCode(),
                    withCode ? reference.getCode() + " - " + reference.getDescription() : reference.getDescription());
        }
        return values;
    }
}
