package org.pelvizo.research.grants.sys.hateoas

import org.springframework.data.domain.Page
import org.springframework.hateoas.RepresentationModel

/**
 * A simple class that wraps a paged list with an associated paged model
 */
class PagedRepresentationModel<T>(page: Page<T>):
    RepresentationModel<PagedRepresentationModel<T>>(),
    Page<T> by page
