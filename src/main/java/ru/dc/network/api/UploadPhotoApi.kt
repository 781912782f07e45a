/*
 * Uploads an image, given by a content URI, to the "files/upload-photo" endpoint as a multipart
 * form. The upload goes through a client derived once from the injected one. execute reads the
 * image bytes through the content resolver and takes a file name from DocumentFile. It sends both
 * as one form part, with the request type as a query parameter. The call runs inside
 * apiCallWrapper.safeApiCall, and its result is returned as Either<Failure, UploadFileResponse>.
 */
package ru.dc.network.api

import android.util.Log
import androidx.documentfile.provider.DocumentFile
import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import javax.inject.Inject
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.network.request.UploadPhotoRequest
import ru.dc.network.response.uploadPhoto.UploadFileResponse

class UploadPhotoApi @Inject constructor(
    private val httpClient: HttpClient,
    private val apiCallWrapper: DSApiCallWrapper,
    private val dsResourceProviderContext: DsResourceProviderContext,
) : KtorApiRequest<UploadPhotoRequest, UploadFileResponse> {

    // The multipart body supplies its own content type
    private val uploadClient: HttpClient by lazy {
        httpClient.config {
            // config builds a separate client, created once and reused, so removing Content-Type
            // here leaves the shared httpClient's defaults untouched for other requests.
            defaultRequest {
                headers.remove("Content-Type")
            }
        }
    }

    override suspend fun execute(request: UploadPhotoRequest): Either<Failure, UploadFileResponse> {
        return apiCallWrapper.safeApiCall {
            uploadClient.post(urlString = "files/upload-photo") {
                url {
                    // The type is sent as its toString() text in the query string, so whatever
                    // that method returns for the request's type is what the server sees.
                    parameters.append(QUERY_TYPE, request.type.toString())
                }
                headers {
                    append(NAME, DISABLED)
                }
                // The whole image is read into memory before sending; use closes the stream, and
                // if openInputStream returns null an empty array is sent as the file part instead
                // of failing.
                val bytes = dsResourceProviderContext.getContentResolver()
                    .openInputStream(request.image)?.use {
                        it.readBytes()
                    } ?: ByteArray(0)

                // name is null when DocumentFile cannot be built or has no display name, and the
                // template below then writes the text "null" as the file name.
                val name = DocumentFile.fromSingleUri(
                    dsResourceProviderContext.getContext(),
                    request.image,
                )?.name
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            append(
                                FILE_KEY,
                                bytes,
                                Headers.build {
                                    // The part is always labelled image/jpeg, whatever format the
                                    // source image has.
                                    append(HttpHeaders.ContentType, CONTENT_TYPE)
                                    append(HttpHeaders.ContentDisposition, "filename=$name")
                                },
                            )
                        },
                    ),
                )

                // Progress is only logged and does not affect the request or its result.
                onUpload { bytesSentTotal, contentLength ->
                    Log.d(
                        this::class.simpleName,
                        "Sent $bytesSentTotal bytes from $contentLength",
                    )
                }
            }.body()
        }
    }

    /**
     * Header name and value, query key, form field key and content type used by execute.
     */
    private companion object {
        const val NAME = "Logging-Detailed"
        const val DISABLED = "DISABLED"
        const val QUERY_TYPE = "type"
        const val FILE_KEY = "file"
        const val CONTENT_TYPE = "image/jpeg"
    }
}
