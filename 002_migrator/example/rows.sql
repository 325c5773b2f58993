-- Example rows for the README: matrix rows that point at catalogue devices by model id.
INSERT INTO model_volume_matrix_cost_data (make, model, model_id, cpp_mono) VALUES ('', '', '1001', 0.01), ('', '', '1002', 0.02), ('', '', '1003', 0.03);
INSERT INTO model_volume_matrix_band_device VALUES ('p1', 'mono', 0, 500, '1001'), ('p1', 'mono', 0, 500, '1003'), ('p1', 'colour', 0, 900, '1002');
