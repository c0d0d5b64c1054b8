/*
 * Lists the configurable application properties, each with its property key, a default value used
 * as a fallback, a display label and a DataType saying how the value is to be read.
 */
package com.solvatix.shipping.constants;

public enum PropEnum {
    /**
     * Every default is held as a string, so ENABLED defaults to the text false rather than a
     * boolean; code reading these values has to parse them according to the DataType.
     */
    ENABLED("enabled", "false", "Enabled", DataType.BOOLEAN),
    COMPANY_NAME("company.name", "--Please set the company name--", "Company Name", DataType.TEXT),
    EXIT_DATE("exit.date", "2099-12-31", "Exit Date", DataType.DATE),
    ADMIN_CONFIG_MESSAGE("admin.config.message", "The application is not configured properly. Please contact the admin for support.", "Admin Config Message", DataType.TEXT);

    private final String propertyKey;
    private final String propertyDefaultValue;
    private final String label;
    private final DataType dataType;

    /**
     * Enum constructors run once per constant when the class is loaded, so these four fields never
     * change afterwards.
     */
    PropEnum(String propertyKey, String propertyDefaultValue, String label, DataType dataType) {
        this.propertyKey = propertyKey;
        this.propertyDefaultValue = propertyDefaultValue;
        this.label = label;
        this.dataType = dataType;
    }

    public String getPropertyKey() {
        return propertyKey;
    }

    public String getPropertyDefaultValue() {
        return propertyDefaultValue;
    }

    public String getLabel() {
        return label;
    }

    public DataType getDataType() {
        return dataType;
    }
}
