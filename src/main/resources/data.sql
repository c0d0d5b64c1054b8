INSERT INTO container_type (code, description) VALUES
('22G1', '20 ft general purpose'), ('22R1', '20 ft refrigerated'), ('42G1', '40 ft general purpose'),
('45G1', '40 ft high cube general purpose'), ('45R1', '40 ft high cube refrigerated');

INSERT INTO country_code (code, description) VALUES
('AE', 'United Arab Emirates'), ('CN', 'China'), ('DE', 'Germany'), ('GB', 'United Kingdom'),
('IN', 'India'), ('JP', 'Japan'), ('SA', 'Saudi Arabia'), ('US', 'United States of America');

INSERT INTO currency_code (code, description) VALUES
('AED', 'UAE Dirham'), ('CNY', 'Yuan Renminbi'), ('EUR', 'Euro'), ('GBP', 'Pound Sterling'),
('INR', 'Indian Rupee'), ('JPY', 'Yen'), ('SAR', 'Saudi Riyal'), ('USD', 'US Dollar');

INSERT INTO regime_type (code, description) VALUES
('EXP', 'Export'), ('IMP', 'Import'), ('TRN', 'Transit');

INSERT INTO declaration_type (code, description, regime_type_code) VALUES
('EX1', 'Permanent export', 'EXP'), ('EX3', 'Re-export', 'EXP'),
('IM4', 'Release for free circulation', 'IMP'), ('IM7', 'Customs warehousing', 'IMP'),
('T1', 'External transit', 'TRN');

INSERT INTO exemption_code (code, description) VALUES
('DIP', 'Diplomatic goods'), ('FTA', 'Free trade agreement preference'), ('PER', 'Personal effects'),
('RET', 'Returned goods'), ('SMP', 'Samples of no commercial value');

INSERT INTO goods_condition (code, description) VALUES
('DMG', 'Damaged'), ('NEW', 'New'), ('REF', 'Refurbished'), ('USD', 'Used');

INSERT INTO inco_term (code, description) VALUES
('CFR', 'Cost and Freight'), ('CIF', 'Cost, Insurance and Freight'), ('CIP', 'Carriage and Insurance Paid To'),
('CPT', 'Carriage Paid To'), ('DAP', 'Delivered at Place'), ('DDP', 'Delivered Duty Paid'),
('DPU', 'Delivered at Place Unloaded'), ('EXW', 'Ex Works'), ('FAS', 'Free Alongside Ship'),
('FCA', 'Free Carrier'), ('FOB', 'Free On Board');

INSERT INTO invoice_type (code, description) VALUES
('325', 'Proforma invoice'), ('380', 'Commercial invoice'), ('381', 'Credit note'), ('383', 'Debit note');

INSERT INTO payment_type (code, description) VALUES
('10', 'In cash'), ('20', 'Cheque'), ('30', 'Credit transfer'), ('42', 'Payment to bank account'),
('48', 'Bank card');

INSERT INTO permit_type (code, description) VALUES
('COO', 'Certificate of origin'), ('EXL', 'Export licence'), ('IML', 'Import licence'),
('PHY', 'Phytosanitary certificate'), ('VET', 'Veterinary certificate');

INSERT INTO unit (code, description) VALUES
('GRM', 'Gram'), ('KGM', 'Kilogram'), ('LTR', 'Litre'), ('MTK', 'Square metre'), ('MTQ', 'Cubic metre'),
('MTR', 'Metre'), ('PCE', 'Piece'), ('PR', 'Pair'), ('SET', 'Set'), ('TNE', 'Tonne');

INSERT INTO valuation_method (code, description) VALUES
('1', 'Transaction value of the imported goods'), ('2', 'Transaction value of identical goods'),
('3', 'Transaction value of similar goods'), ('4', 'Deductive value'), ('5', 'Computed value'),
('6', 'Fall-back method');

INSERT INTO vehicle_brand (code, description) VALUES
('BMW', 'BMW'), ('FRD', 'Ford'), ('HYU', 'Hyundai'), ('TOY', 'Toyota'), ('VWG', 'Volkswagen');

INSERT INTO vehicle_type (code, description) VALUES
('L3', 'Motorcycle'), ('M1', 'Passenger car'), ('M3', 'Bus'), ('N1', 'Light goods vehicle'),
('N3', 'Heavy goods vehicle'), ('O4', 'Heavy trailer');

INSERT INTO yes_no_ref (code, description) VALUES
('N', 'No'), ('Y', 'Yes');
