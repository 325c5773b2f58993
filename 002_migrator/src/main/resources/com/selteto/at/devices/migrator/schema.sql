-- Tables of the migrator's database, one column per field of ModelVolumeMatrixCostData, and of
-- ModelVolumeMatrixBandDevice for the rows that a ModelVolumeMatrixVolumeProfile's bands hold.
CREATE TABLE model_volume_matrix_cost_data (
	cpp_color DOUBLE DEFAULT 0,
	cpp_color2 DOUBLE DEFAULT 0,
	cpp_color3 DOUBLE DEFAULT 0,
	cpp_mono DOUBLE DEFAULT 0,
	cpp_mono_and_color1 DOUBLE DEFAULT 0,
	lease_cost DOUBLE DEFAULT 0,
	recurring_cost DOUBLE DEFAULT 0,
	lease_period VARCHAR(64) DEFAULT '',
	recurring_period VARCHAR(64) DEFAULT '',
	make VARCHAR(255) DEFAULT '',
	model VARCHAR(255) DEFAULT '',
	model_id VARCHAR(64) DEFAULT '',
	retained_asset_id VARCHAR(64) DEFAULT '',
	booklet BOOLEAN DEFAULT FALSE,
	duplex BOOLEAN DEFAULT FALSE,
	fax BOOLEAN DEFAULT FALSE,
	finisher BOOLEAN DEFAULT FALSE,
	hci BOOLEAN DEFAULT FALSE,
	scan BOOLEAN DEFAULT FALSE,
	tri_meter BOOLEAN DEFAULT FALSE,
	tray_count INT DEFAULT 0
);

CREATE TABLE model_volume_matrix_band_device (
	volume_profile_id VARCHAR(64) NOT NULL,
	category VARCHAR(255) NOT NULL,
	band_min INT NOT NULL,
	band_max INT NOT NULL,
	device VARCHAR(512)
);
