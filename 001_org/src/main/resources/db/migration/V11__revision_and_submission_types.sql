-- The choices of the application form's "type of submission" and "type of revision" fields;
-- nothing in the program writes these tables.
insert into submission_type (code, description, active, inserted_at, updated_at) values
    ('Preapplication', 'Preapplication', true, now(), now()),
    ('Application', 'Application', true, now(), now()),
    ('ChangedCorrected', 'Changed/Corrected Application', true, now(), now());

insert into revision_type (code, description, active, inserted_at, updated_at) values
    ('A', 'Increase Award', true, now(), now()),
    ('B', 'Decrease Award', true, now(), now()),
    ('C', 'Increase Duration', true, now(), now()),
    ('D', 'Decrease Duration', true, now(), now()),
    ('E', 'Other (specify)', true, now(), now());
